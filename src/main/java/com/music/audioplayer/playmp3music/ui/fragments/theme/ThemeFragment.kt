/*
 * Lets the user pick an app theme from a list and previews the chosen one. onCreateView inflates
 * the binding and loads ThemeSettings.selectedTheme from AppPreferences. onViewCreated logs an
 * analytics event, hides the host activity's frame container, and wires a PlayingPlanAdapter. That
 * adapter's listener saves the picked theme in both ThemeSettings and AppPreferences, then
 * rebuilds the list and the preview. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! access, including loadThemeImage, must run while the view is
 * alive.
 */
package com.music.audioplayer.playmp3music.ui.fragments.theme

import adapters.PlayingPlanAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import extensions.setDebouncedClickListener
import app.preferences.AppPreferences
import settings.ThemeSettings
import viewbinding.ThemeFragmentBinding

class ThemeFragment : Fragment() {

    /**
     * Nullable so onDestroyView can release the view hierarchy.
     */
    private var binding: ThemeFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThemeFragmentBinding.inflate(layoutInflater)
        // Set before onViewCreated reads selectedTheme for the first preview image.
        ThemeSettings.selectedTheme = AppPreferences.getSelectedTheme()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the fragment is hosted by any activity other than MainActivity.
        val mainActivity = activity as MainActivity

        // Any analytics exception is swallowed, so logging can never stop the screen from opening.
        try {
            val iap = Bundle()
            iap.putString("THEME_SCREEN", "THEME_SCREEN")
            FirebaseAnalytics.getInstance(mainActivity).logEvent("THEME_SCREEN", iap)
        } catch (e: Exception) {
        }

        mainActivity.binding.frameContainer.visibility = View.INVISIBLE


        val piffAdapter = PlayingPlanAdapter(PlayingPlanAdapter.DIFF_CALLBACK)
        // The theme is stored before the list is rebuilt, so themeItems and the preview both see
        // the new value.
        piffAdapter.listener = { theme: Int ->
            ThemeSettings.selectedTheme = theme
            AppPreferences.setSelectedTheme(theme)
            piffAdapter.submitList(ThemeSettings.themeItems(theme))
            loadThemeImage(theme)
        }
        binding!!.recycler.adapter = piffAdapter

        piffAdapter.submitList(
            ThemeSettings.themeItems(AppPreferences.getSelectedTheme())
        )
        loadThemeImage(ThemeSettings.selectedTheme)
        binding!!.title.setDebouncedClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * Uses theme as the lookup into ThemeSettings.themeImages and has Glide load the result into
     * the image view.
     */
    fun loadThemeImage(theme: Int) {
        Glide.with(requireActivity())
            .load(ThemeSettings.themeImages[theme])
            .into(binding!!.image)
    }
}
