/*
 * Inflates the data-binding layout named by layoutResId once, then hands back that same root view
 * each time the fragment's view is recreated, rebinding it. onFirstViewCreated runs once per
 * fragment instance until onDestroy resets the flag, while onViewReady runs on every view
 * creation. The binding lives only between onCreateView and onDestroyView.
 */
package com.music.audioplayer.playmp3music.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import U.d_2 as BindingRef
import app.binding.DataBinderMapper
import app.lazy.factories.IndexedLazyInitializer
import services.AppService

abstract class BaseFragment<T : BindingRef>(
    val layoutResId: Int
) : BaseNavFragment() {
    @JvmField var binding: T? = null

    var initialized: Boolean = false
    var cachedRootView: View? = null
    val appService: AppService by lazy(IndexedLazyInitializer(25) as () -> AppService)

    abstract fun onViewReady(): Unit

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (cachedRootView != null) {
            val existingView = cachedRootView!!
            binding = DataBinderMapper.bindRoot(existingView) as T
            val parent = existingView.parent as? ViewGroup
            // A view can have only one parent, so the cached root is detached from its old
            // container before being returned. Otherwise the container would throw when adding it.
            parent?.removeView(existingView)
            return existingView
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = DataBinderMapper.bindLayout(layoutResId, inflater.inflate(layoutResId, container, false)) as T
            cachedRootView = binding!!.root
            return binding!!.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        initialized = false
        cachedRootView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!initialized) {
            initialized = true
            onFirstViewCreated()
        }

        onViewReady()
    }

    abstract fun onFirstViewCreated() : Unit
}
