/*
 * Lets subclasses inflate their data-binding layout once and return that same root view on every
 * later onCreateView. This keeps the binding and the view state across view recreation.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import helpers.EntranceHelper

open class BaseEntranceFragment<T : ViewDataBinding>() :
    Fragment() {
    private var rootView: View? = null
    lateinit var binding: T

    val helper = EntranceHelper()

    var initialized = false

    fun inflateRoot(container: ViewGroup?, inflater: LayoutInflater, layoutId: Int): View {
        // A reused root is first removed from its old parent, because a view that already has a
        // parent cannot be added to another container.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            rootView = binding.root
        } else {
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView!!
    }



}
