package com.music.audioplayer.playmp3music.ui.fragments.audios.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import initializers.FragmentLazyInitializer

/**
 * Keeps its inflated root view across view lifecycles until onDestroy, so a return to this
 * fragment reuses the same view tree and skips inflation.
 */
abstract class BaseFragment<T : ViewDataBinding>(
    private val layoutResId: Int
) : AbsMusicServiceFragment2() {

    private var initialized = false
    protected var rootView: View? = null
    val lazyValue = lazy(FragmentLazyInitializer(this, 0))

    init {
        // Created at construction but never read.
        lazy(FragmentLazyInitializer(this, 1))
    }

    private var bindingRef: T? = null

    /** The view binding; valid between onCreateView and onDestroyView. */
    val binding: T get() = bindingRef!!

    abstract fun initViews()

    abstract fun bindListeners()

    open fun releaseBinding() {}

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuse the root view kept from an earlier view lifecycle.
        if (rootView != null) {
            // Rebinds to the kept root because onDestroyView cleared binding; the old parent still
            // holds the view, and it must be detached before being returned to a new container.
            bindingRef = DataBindingUtil.bind(rootView!!)
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            return rootView
        }

        val inflated: T = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            container,
            false
        )

        bindingRef = inflated

        rootView = inflated.root

        return rootView!!
    }

    /**
     * Clearing rootView and initialized here means that only a fresh fragment instance inflates
     * again and reruns initViews.
     */
    final override fun onDestroy() {
        super.onDestroy()
        initialized = false
        rootView = null
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
        bindingRef = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews runs once per kept root view, while bindListeners runs on every onViewCreated
        // because observers tied to viewLifecycleOwner end with each view.
        if (!initialized) {
            initialized = true
            initViews()
        }
        bindListeners()
    }
}
