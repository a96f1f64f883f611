/*
 * Either rebuilds the current screen or turns the feedback form into an e-mail, depending on kind.
 * For sending, invoke gathers checked chip labels into the fragment's feedbackItems list, stops
 * with a toast if the form is blank, and builds a body from device fields, the joined labels and
 * the trimmed comment. It then opens a mail chooser and returns to the home destination.
 */
package app.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.view.View
import com.google.android.material.chip.Chip
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.feedback.FeedbackFragment
import app.databinding.ChipInputBaseBinding
import logging.Logger

// kind 0 recreates the current screen; any other kind sends the feedback e-mail
class FeedbackSubmitAction(val fragment: FeedbackFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> fragment.recreateCurrentDestination()
            else -> {
                val feedbackFragment = fragment
                // Checked chip labels are appended in child order to the fragment's feedbackItems
                // list, which this method never clears.
                for (i in 0 until (feedbackFragment.binding as ChipInputBaseBinding).chipGroup.childCount) {
                    val childAt: View? = (feedbackFragment.binding as ChipInputBaseBinding).chipGroup.getChildAt(i)
                    // Every child of chipGroup must be a Chip, or this cast throws.
                    val chip = childAt as Chip
                    if (chip.isChecked) {
                        feedbackFragment.feedbackItems.add(chip.text.toString())
                    }
                }
                // No chip checked and no comment typed: ask the user for input instead of sending
                if (feedbackFragment.feedbackItems.isEmpty()) {
                    val editable: Editable? = (feedbackFragment.binding as ChipInputBaseBinding).inputField.text
                    // The comment is trimmed first, so input of only spaces counts as blank.
                    if (editable?.trim().toString().length == 0) {
                        feedbackFragment.showToast(feedbackFragment.getStringOrEmpty(2132017735))
                        return
                    }
                }
                // With "Easy" and "Fast" checked, this gives "Easy, Fast".
                val feedback = feedbackFragment.feedbackItems.joinToString(", ")
                val sb = StringBuilder("Device Info \n")
                sb.append("Device: " + Build.DEVICE + " \n")
                sb.append("Device Model: " + Build.MODEL + " \n")
                sb.append("Device BRAND: " + Build.BRAND + " \n")
                sb.append("Device MANUFACTURER: " + Build.MANUFACTURER + " \n")
                sb.append("Version Name: 3.3.3 \n\n\nWhat brings you satisfaction?: \n")
                sb.append(feedback + " \n")
                sb.append("\n\nComments: \n")
                val commentText: Editable? = (feedbackFragment.binding as ChipInputBaseBinding).inputField.text
                sb.append(commentText?.trim().toString())
                val body = sb.toString()
                val intent = Intent("android.intent.action.SEND")
                // The message/rfc822 type narrows the chooser to apps that handle e-mail.
                intent.setType("message/rfc822")
                // The EMAIL extra takes an array of recipient addresses, here a single one.
                intent.putExtra("android.intent.extra.EMAIL", arrayOf(feedbackFragment.getStringOrEmpty(2132017268)))
                val subject = StringBuilder()
                subject.append(feedbackFragment.getStringOrEmpty(2132017269))
                subject.append(" Feedback")
                intent.putExtra("android.intent.extra.SUBJECT", subject.toString())
                intent.putExtra("android.intent.extra.TEXT", body)
                try {
                    val context = feedbackFragment.context
                    // Without an attached context, nothing is sent and no error is shown.
                    if (context != null) {
                        context.startActivity(Intent.createChooser(intent, "Send mail..."))
                    }
                } catch (e: ActivityNotFoundException) {
                    // With no app to handle the intent, the error is only logged and the flow
                    // carries on.
                    Logger.logException("feedback", e)
                }
                // This runs whether or not the chooser opened, so the user always lands on the
                // home screen.
                feedbackFragment.navigateToId(R.id.homeFragment)
            }
        }
    }
}
