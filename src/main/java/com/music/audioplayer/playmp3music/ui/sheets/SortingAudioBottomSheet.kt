/*
 * Shows a bottom sheet where the user picks a song sort field from a list and a direction by
 * tapping one of two text labels, with both choices kept in shared preferences. Tapping the title
 * label stores ASC under "song_sorting_asc_desc" and the subtitle label stores DESC; both taps
 * then call updateSortingViews, which rereads preferences to underline the active label and
 * relabel both labels for the current "song_sorting_type". saveSortOrder joins type and direction
 * into "song_sort_order" and reloads data in the shared AudiosViewModel only when that value
 * changed. Every binding access assumes the view exists, between onCreateView and onDestroyView.
 */
package com.music.audioplayer.playmp3music.ui.sheets

import app.preferences.AppPreferences
import app.sorting.SortOrders
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.databinding.BaseListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.commons.enums.SortingOrder
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import app.adapters.SortingAdapter
import metadata.MetadataBundleBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SortingAudioBottomSheet :  BottomSheetDialogFragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView, so the sheet holds no views after they are
     * destroyed; the !! uses fail if called outside that window.
     */
    private var binding :BaseListBinding?=null
    /**
     * Koin's sharedViewModel resolves the ViewModel from the host activity, so reloads reach any
     * screen sharing that instance.
     */
    private val viewModel: AudiosViewModel by sharedViewModel()
    @JvmField
    val adapter = lazy {
        SortingAdapter().apply { bottomSheetRef = MetadataBundleBuilder(this@SortingAudioBottomSheet, 0) }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= BaseListBinding.inflate(layoutInflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.titleText.setOnClickListener {
            val sharedPreferences = AppPreferences.sharedPreferences
            // The inner apply is Kotlin's scope function on the Editor; the outer apply() commits
            // it, and the new value is readable in memory at once, so updateSortingViews sees it.
            sharedPreferences.edit().apply {
                putString(
                    "song_sorting_asc_desc",
                    SortingOrder.ASC.toString()
                )
            }.apply()
            updateSortingViews()
        }

        binding!!.subtitleText.setOnClickListener {
            val sharedPreferences = AppPreferences.sharedPreferences
            sharedPreferences.edit().apply {
                putString(
                    "song_sorting_asc_desc",
                    SortingOrder.DESC.toString()
                )
            }.apply()
            updateSortingViews()
        }
        binding!!.listView.adapter=adapter.value
        // Seeds the list with the stored type, falling back to "date_modified" when unset.
        adapter.value.submitList(
            SortOrders.buildSortingItems(
                context,
                AppPreferences.sharedPreferences.getString("song_sorting_type", "date_modified") ?: "date_modified"
            )
        )
        // Item clicks reach the row binding through bottomSheetRef: it stores the clicked type,
        // calls saveSortOrder and refreshes the list and labels.
        updateSortingViews()

    }
    /**
     * Example: direction DESC with type "_size" underlines the subtitle, clears the title
     * background and shows the small_first and large_first strings.
     */
    fun updateSortingViews() {
        val sharedPreferences = AppPreferences.sharedPreferences

        var songSongAscDesc = sharedPreferences.getString(
            "song_sorting_asc_desc",
            SortingOrder.DESC.toString()
        )
        // getString returns null here only if null was stored explicitly; the fallback keeps DESC
        // as the default.
        if (songSongAscDesc == null) songSongAscDesc = SortingOrder.DESC.toString()

        // A direction that is neither string leaves both backgrounds untouched.
        if (songSongAscDesc == SortingOrder.DESC.toString()) {
            binding!!.titleText.background = null

            binding!!.subtitleText.background = ContextCompat.getDrawable(
                binding!!.root.context,
                R.drawable.bg_underline
            )
        } else if (songSongAscDesc == SortingOrder.ASC.toString()) {
            binding!!.titleText.background = ContextCompat.getDrawable(
                binding!!.root.context,
                R.drawable.bg_underline
            )
            binding!!.subtitleText.background = null
        }
        var songSongType = sharedPreferences.getString(
            "song_sorting_type",
            "date_modified"
        )
        if (songSongType == null) songSongType = "date_modified"
        // Types not listed keep their previous label text; "album" and "artist" share the same
        // labels.
        when (songSongType) {
            "date_modified" -> {
                binding!!.titleText.text = getStringOrEmpty(R.string.oldest)
                binding!!.subtitleText.text = getStringOrEmpty(R.string.newest)
            }

            "album" -> {
                binding!!.titleText.text = getStringOrEmpty(R.string.a_z1)
                binding!!.subtitleText.text = getStringOrEmpty(R.string.z_a)
            }

            "artist" -> {
                binding!!.titleText.text = getStringOrEmpty(R.string.a_z1)
                binding!!.subtitleText.text = getStringOrEmpty(R.string.z_a)
            }

            "_size" -> {
                binding!!.titleText.text = getStringOrEmpty(R.string.small_first)
                binding!!.subtitleText.text = getStringOrEmpty(R.string.large_first)
            }

            "title" -> {
                binding!!.titleText.text = getStringOrEmpty(R.string.a_to_z)
                binding!!.subtitleText.text = getStringOrEmpty(R.string.z_a_year)
            }

            "duration" -> {
                binding!!.titleText.text = getStringOrEmpty(R.string.smaller_first)
                binding!!.subtitleText.text = getStringOrEmpty(R.string.bigger_first)
            }

        }
    }

    /**
     * Returns a string resource as text.
     * @return the string text provided by the given context and identified by the
     * given [textResId] or an empty text if no context is attached.
     */
    fun getStringOrEmpty(@StringRes textResId: Int): String {
        return context?.resources?.getString(textResId).orEmpty()
    }


    /**
     * Example: type "album" gives a draft of "album", a space and the stored direction string.
     */
    fun saveSortOrder() {
        val sharedPreferences = AppPreferences.sharedPreferences
        val songSongType = sharedPreferences.getString("song_sorting_type", "date_modified")?:"date_modified"
        val songSongAscDesc = sharedPreferences.getString(
            "song_sorting_asc_desc", SortingOrder.DESC.toString()
        )?:SortingOrder.DESC.toString()
        val draft = "$songSongType $songSongAscDesc"

        // Comparing with the current order means repeated saves of the same choice trigger no
        // reload.
        if(draft != AppPreferences.getSongSortOrder()) {
            val sharedPreferences1 = AppPreferences.sharedPreferences
            val editor = sharedPreferences1.edit()
            editor.putString("song_sort_order", draft)
            editor.apply()
            // Songs is reloaded first, then Folders, both through the same shared ViewModel.
            viewModel.reload(ReloadType.Songs)
            viewModel.reload(ReloadType.Folders)

        }
    }
}
