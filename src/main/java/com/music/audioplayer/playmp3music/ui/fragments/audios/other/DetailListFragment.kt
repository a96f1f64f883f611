/*
 * Sets up a detail screen that slides in and out along the Y axis. Once its view exists, it binds
 * the view to MainLayoutBinding, makes the toolbar the activity's support action bar, hides the
 * progress indicator and gives the app bar an elevation-overlay status bar foreground. The binding
 * is held only between onViewCreated and onDestroyView.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.other

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.databinding.MainLayoutBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.transition.MaterialSharedAxis
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment

class DetailListFragment : AbsMusicServiceFragment(2131558538) {

    var binding: MainLayoutBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter uses the forward direction and return uses the backward one, so the screen moves
        // opposite ways on arrival and on exit.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MainLayoutBinding.bind(view)

        mainActivity().setSupportActionBar(binding!!.toolbar as MaterialToolbar)

        (binding!!.progressIndicator as CircularProgressIndicator).hide()
        val backgroundDrawable: Drawable =
            MaterialShapeDrawable.createWithElevationOverlay(requireContext())
        (binding!!.rootView as AppBarLayout).setStatusBarForeground(backgroundDrawable)

    }

}
