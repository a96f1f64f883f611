/*
 * Shows a list of languages in a dialog and, when a row is picked, stores that language's code in
 * the app preferences and recreates the hosting activity. onCreateDialog inflates the layout,
 * checks that the list view exists, and fills an adapter with a copy of ThemeSettings.countries,
 * registering this fragment as the adapter's listener. selectLanguage takes the row position: it
 * restyles visible rows, clears the other rows' selected flags, saves the code, then dismisses. It
 * depends on binding and adapter from onCreateDialog, and binding is cleared again in
 * onDestroyView.
 */
package com.music.audioplayer.playmp3music.ui.dialog.language

import holders.TypedViewPair

import app.ui.list.AlbumGridAdapter

import settings.ThemeSettings

import app.model.LanguageItem

import app.preferences.AppPreferences

import app.work.BundleKt

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.R

class AppLanguageDialog : DialogFragment() {

    /**
     * Holds the root layout as first and the list as second; after onDestroyView it is null, so
     * the binding!! calls in selectLanguage would throw.
     */
    private var binding: TypedViewPair? = null
    private lateinit var adapter: AlbumGridAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(2131558446, null, false)
        // Fails the same way generated view binding does when the list is missing
        val recyclerView = ViewBindings.findChildViewById(view, 2131362801) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(2131362801))
            )
        binding = TypedViewPair(8, view as ConstraintLayout, recyclerView)

        adapter = AlbumGridAdapter().apply {
            listener = this@AppLanguageDialog
            items = mutableListOf<LanguageItem>()
        }

        // Only the list is copied; the rows are the same objects, so clearing selected flags in
        // selectLanguage also changes the entries of ThemeSettings.countries.
        adapter.items = ThemeSettings.countries.toMutableList()

        (binding!!.second as RecyclerView).setAdapter(adapter)

        val dialog = f_2.y(this)
            .setView(binding!!.first as ConstraintLayout)
            .setBackground(BundleKt.dialogBackground(this))
            .create()

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Position indexes both the adapter items and ThemeSettings.countries, which line up because
     * the items were copied from countries; an out-of-range position throws.
     */
    fun selectLanguage(position: Int) {
        // Kind 1 keeps the language rows in items.
        val items = adapter.items as MutableList<LanguageItem>
        val clickedItem = items[position]
        // When the clicked row is already selected, the restyling is skipped, but the language is
        // still saved and the activity still recreated.
        if (!items[position].selected) {
            // Set the background of the clicked item
            (binding!!.second as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.relSub)
                ?.setBackgroundResource(2131231667)

            // Reset the background and selection state of every other item
            items.forEachIndexed { index, item ->
                if (position != -1 && index != position) {
                    (binding!!.second as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView?.findViewById<View>(R.id.relSub)
                        ?.setBackgroundResource(2131231668)
                    // Rows with no view holder, such as off-screen rows, keep their old background
                    // and only lose the flag.
                    items[index].selected = false
                }
            }
        }

        val preferences: SharedPreferences = AppPreferences.preferences
        AppPreferences.apply {
            // Position 2, for example, stores countries[2].code.
            setLanguageName(ThemeSettings.countries[position].code)
        }
        dismiss()
        // If the fragment is no longer attached, activity is null and nothing is recreated.
        activity?.recreate()

    }
}
