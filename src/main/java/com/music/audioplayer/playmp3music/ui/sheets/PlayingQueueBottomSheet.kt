/*
 * A plain fragment that inflates the playing-queue layout and logs when its view is created. It
 * keeps a bottom-sheet callback and a behavior reference. On destroy, it detaches that callback,
 * but only if the behavior was assigned.
 */
package com.music.audioplayer.playmp3music.ui.sheets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.music.audioplayer.playmp3music.databinding.PlayingQueueBottomSheetBinding

class PlayingQueueBottomSheet : Fragment() {

    /**
     * Lazy, so the same instance is handed to removeBottomSheetCallback each time; both handlers
     * are empty.
     */
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = PlayingQueueBottomSheetBinding.inflate(layoutInflater)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("PlayingQueueBottomSheet", "onViewCreated: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an unassigned lateinit would throw UninitializedPropertyAccessException, so
        // removal is skipped in that case.
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }
    }
}
