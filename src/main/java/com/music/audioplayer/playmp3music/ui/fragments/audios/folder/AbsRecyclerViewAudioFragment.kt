/*
 * Base for list screens on the recycler_view layout. onViewCreated binds the view, hides the
 * action bar, asks the subclass for a layout manager and adapter, attaches them, wires the two
 * header actions and hides the subtitle. It then calls onViewBound as the last step. Subclasses
 * add behaviour through onViewBound, updateAdapterSongs and getTitleResId rather than
 * onDestroyView, which is final.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.folder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import callbacks.RecyclerHeaderClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import observers.AdapterStateObserver
import viewbinding.RecyclerViewBinding

@SuppressLint("CheckResult")
abstract class AbsRecyclerViewAudioFragment<A : RecyclerView.Adapter<*>, LM : RecyclerView.LayoutManager> :
    AbsMusicServiceFragment(R.layout.recycler_view) {

    protected var binding: RecyclerViewBinding? = null

    protected var adapter: A? = null

    protected var layoutManager: LM? = null

    /**
     * Only the binding is cleared; adapter and layoutManager outlive the view, so the next
     * createAdapter call can still read the old adapter.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = RecyclerViewBinding.bind(view)

        setupToolbar()
        // The fields are set before the apply block, which must use the qualified this because
        // bare layoutManager and adapter there name the RecyclerView's own properties.
        layoutManager = createLayoutManager()
        // createAdapter runs while adapter still holds the previous view's adapter, if any, and
        // each new adapter gets its own data observer.
        adapter = createAdapter().apply {
            registerAdapterDataObserver(AdapterStateObserver(this@AbsRecyclerViewAudioFragment, 2))
        }

        binding!!.recyclerView.apply {
            layoutManager = this@AbsRecyclerViewAudioFragment.layoutManager
            adapter = this@AbsRecyclerViewAudioFragment.adapter
        }

        binding!!.tvPrimaryAction.setOnClickListener(RecyclerHeaderClickListener(this, 0))

        binding!!.tvSecondaryAction.setOnClickListener(RecyclerHeaderClickListener(this, 1))

        binding!!.tvSubtitle.visibility = View.GONE

        // Runs last, once the list and header actions are wired and binding is non-null.
        onViewBound()
    }

    private fun setupToolbar() {
        serviceActivity().supportActionBar?.hide()
    }

    open fun onViewBound() {}

    open fun updateAdapterSongs() {}

    protected abstract fun createLayoutManager(): LM

    protected abstract fun createAdapter(): A

    @StringRes
    open fun getTitleResId(): Int = R.string.app_name
}
