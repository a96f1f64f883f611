/*
 * Extension properties mapping the music detail screen's view names onto LottieItemBinding fields,
 * plus backPress. shouldShowAds reads and writes the binding's active flag, so its value is state
 * kept on the binding; the rest are read-only getters.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.music_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieItemBinding
import app.recognizer.ui.MusicDetailDirectionAction

/** Names the music detail screen uses for the views of its binding (fragment_music_details, LottieItemBinding), and its back action. */
internal var LottieItemBinding.shouldShowAds: Boolean
    get() = active
    set(value) { active = value }
/**
 * Each getter reads its field on every call, so the names follow whichever binding instance they
 * are called on.
 */
internal val LottieItemBinding.artistText: TextView get() = subtitleText
internal val LottieItemBinding.durationText: TextView get() = detailText
internal val LottieItemBinding.coverImage: ImageView get() = image
internal val LottieItemBinding.loadingView: View get() = animation
internal val LottieItemBinding.contentView: View get() = contentLayout
/**
 * The not-found state is the binding's header row, not a separate view.
 */
internal val LottieItemBinding.notFoundView: View get() = headerRow
internal val LottieItemBinding.butTryAgain: View get() = button
internal val LottieItemBinding.youtubeButton: View get() = firstRow
internal val LottieItemBinding.spotifyButton: View get() = secondRow
internal val LottieItemBinding.relatedRecycler: RecyclerView get() = recyclerView

/** Leaves the detail screen for the destination Constants.identifierDirection picks. */
internal fun FragmentMusicDetail.backPress() {
    // Runs at once, with kind 0 of MusicDetailDirectionAction as the back action.
    MusicDetailDirectionAction(this, 0).invoke()
}
