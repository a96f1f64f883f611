/*
 * Shows an onboarding pager with a row of dot indicators and two buttons. onViewCreated builds the
 * dots in the bottom bar and keeps them and pageIndex in step through a page-change callback. It
 * also swallows back presses for the view's lifetime, requests notification permission off the
 * main thread, and reveals the pager and bar two seconds later. The primary button moves forward
 * one page until the last. There, like the secondary button, it records the tutorial as stopped in
 * AppPreferences and runs TutorialAction.
 */
package com.music.audioplayer.playmp3music.ui.fragments.tutorial

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.music.audioplayer.playmp3music.R
import R4.TutorialAction
import com.onesignal.OneSignal
import app.databinding.PagerBottomBarBinding
import extensions.setDebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import pages.TutorialPagerAdapter
import permissions.PermissionHelper
import app.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import androidx.core.content.ContextCompat

class TutorialFragment : Fragment() {

    lateinit var binding: PagerBottomBarBinding

    private val permissionHelper = PermissionHelper()
    /**
     * The current page, written only by onPageSelected and read by the primary button.
     */
    private var pageIndex = 0

    /**
     * Sets both how many dots exist and which page counts as the last one for the primary button.
     */
    private val dotCount = 3
    private val dots = arrayOfNulls<ImageView>(dotCount)
    val pages = lazy { app.lazy.factories.IndexedLazyInitializer(13).invoke() as List<app.onboarding.OnboardingPage> }
    private val pagesAdapter by lazy {
        TutorialPagerAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PagerBottomBarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.logEvent("E2_Tutorial_Screen")

        binding.mPager.adapter = pagesAdapter
        try {
            val context = context
            context?.let {
                // Dots are built only if a context is attached; otherwise they stay null and the
                // null-safe calls below do nothing.
                for (i in 0 until dotCount) {
                    dots[i] = ImageView(it)
                    dots[i]!!.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.circle_unselect_fhfhf))
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(8, 0, 8, 0)
                    binding.mBottomBar.addView(dots[i], params)
                }
                // The first dot starts selected to match page 0.
                dots[0]?.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.circle_select_shape_drawable))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.mPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every dot is cleared before the current one is set; position must be below
                // dotCount or dots[position] throws.
                for (i in 0 until dotCount) {
                    dots[i]?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.circle_unselect_fhfhf))
                }
                dots[position]?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.circle_select_shape_drawable))
                pageIndex = position
            }
        })

        // Enabled with an empty body, so back presses do nothing. Registering with
        // viewLifecycleOwner removes the callback when the view is destroyed.
        val permissionCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed while the tutorial is shown
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, permissionCallback)
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(false)
        }
        // If the permission status is not granted, or the user is an infinite premium user, the
        // content is hidden. The guideline moves to 0.99, leaving the rest of the space to the
        // pager.
        if (!permissionHelper.status().isGranted() || AppPreferences.isInfinitePremiumUser()) {
            binding.mGuideline.setGuidelinePercent(0.99f)
            binding.mContent.visibility = View.GONE
        }
        binding.mSecondAction.setDebouncedClickListener {
            AppPreferences.tutorialStop(true)
            TutorialAction(this, 2).invoke()
        }
        binding.mPrimaryAction.setOnClickListener {
            // With 3 dots, pageIndex 0 or 1 moves to the next page; at 2 the tutorial finishes.
            if (pageIndex < dotCount - 1) {
                binding.mPager.currentItem = pageIndex + 1
            } else {
                AppPreferences.tutorialStop(true)
                TutorialAction(this, 2).invoke()
            }
        }
        // Reveal the pager after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread 2000 ms after setup and shows the pager and the dot bar
            // together.
            binding.mPager.visibility = View.VISIBLE
            binding.mBottomBar.visibility = View.VISIBLE
        }, 2000)
        Logger.logEvent("tutorial_screen")
    }
}
