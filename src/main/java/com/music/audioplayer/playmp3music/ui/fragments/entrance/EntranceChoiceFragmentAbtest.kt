/*
 * The first entrance screen. On its first view creation it dims its root, shows an EntranceDialog
 * wired to the host EntranceActivity, and sets the action button's click handler. The dialog's
 * callback is invoked on each resume. The initialized flag stops the dialog from being created
 * again when the cached root view is reused.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import app.ui.actions.LazyAdapterLambda
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import app.databinding.ActionRowBinding
import dialogs.EntranceDialog
import app.callbacks3.EntranceCallback
import utils.setOnSafeClick

class EntranceChoiceFragmentAbtest :
    BaseEntranceFragment<ActionRowBinding>() {

    @JvmField var dialog: EntranceDialog? = null
    @JvmField var entranceActivity: EntranceActivity? = null

    /**
     * The checked state maps to the first color and every other state to the second.
     */
    private val colorList = ColorStateList(
        arrayOf(
            intArrayOf(
                android.R.attr.state_checked
            ),
            intArrayOf(
                -android.R.attr.state_checked
            )
        ),
        intArrayOf(
            Color.parseColor("#10AFFF"),
            Color.parseColor("#5E5E5E")
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateRoot(container, inflater, R.layout.fragment_entrance_choice_abtest)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until the dialog exists, or when the dialog has no callback.
        dialog?.callback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless this fragment is hosted by an EntranceActivity.
        entranceActivity = activity as EntranceActivity


        if (!initialized) {
            initialized = true

            if (isAdded && entranceActivity != null) {
                context?.let {
                    dialog = EntranceDialog(it, entranceActivity!!)
                    // Dims the root to half opacity as the dialog is shown.
                    binding.mRootLayout.alpha = 0.5f
                    dialog?.show()
                    dialog?.onDismiss = LazyAdapterLambda(entranceActivity!!, 28)
                    dialog?.onRetry = EntranceCallback(entranceActivity!!, this, 1)
                }
            }

            binding.mActionButton.setOnSafeClick(LazyAdapterLambda(this, 27))


        }
    }
}
