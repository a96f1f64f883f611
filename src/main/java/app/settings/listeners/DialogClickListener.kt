/*
 * Handles the confirm click of three dialogs, with selector choosing the branch and the two
 * untyped constructor values cast to what that branch needs. Selectors 0 and 1 read a star rating
 * from a Ref.FloatRef at click time, so whatever last wrote its element, such as
 * RatingChangeListener, decides the result. Four stars or more leads to the app's store page or an
 * in-app review, a lower non-zero rating leads to premium or the audio editor, and zero leaves the
 * dialog open. Other selectors delete the given playlists through the delete dialog's view model.
 */
package app.settings.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import a4.MainActivityResultHandler
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity as Playlist
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.dialog.playlist.DeletePlaylistDialog
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import com.music.audioplayer.playmp3music.ui.fragments.settings.SettingsFragment
import logging.Logger
import kotlin.jvm.internal.Ref

/**
 * first and second must match selector: a Ref.FloatRef with a SettingsFragment for 0, a
 * Ref.FloatRef with a MainActivity for 1, and otherwise a DeletePlaylistDialog with a List of
 * PlaylistEntity; a mismatch throws ClassCastException when the click arrives.
 */
class DialogClickListener(
    private val first: Any,
    private val second: Any,
    private val dialog: Dialog,
    private val selector: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val rating = (first as Ref.FloatRef).element
                val hostSettings = second as SettingsFragment

                when {
                    // Example: 4.0 or 4.5 lands here, 3.5 falls to the next branch, and 0 matches
                    // neither branch, so the dialog stays open.
                    rating >= 4f -> {
                        // proceed to rate on play store
                        hostSettings.activity?.let { act ->
                            try {
                                val link =
                                    "https://play.google.com/store/apps/details?id=${act.packageName}"
                                val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                act.startActivity(i)
                            } catch (e: Exception) {
                                Logger.logException("rateUs", e)
                            }
                        }
                        dialog.dismiss()
                    }

                    rating != 0f -> {
                        // proceed to premium screen
                        hostSettings.moveToPremium()
                        dialog.dismiss()
                    }
                }
            }
            1 -> {
                val rating = (first as Ref.FloatRef).element
                val hostMain = second as MainActivity

                when {
                    rating >= 4f -> {
                        // The let block returns the Task from addOnCompleteListener, which is
                        // never null, so the run fallback runs only when reviewInfo is null.
                        hostMain.reviewInfo?.let { reviewInfo ->
                            hostMain.reviewManager.value
                                .launchReviewFlow(hostMain, reviewInfo)
                                .addOnCompleteListener(MainActivityResultHandler(hostMain))

                        } ?: kotlin.run {
                            // InApp reviews not initialized, for any reason
                            try {
                                val link =
                                    "https://play.google.com/store/apps/details?id=${hostMain.packageName}"
                                val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                hostMain.startActivity(i)
                            } catch (e: Exception) {
                                Logger.logException("rateUs", e)
                            }

                            Log.e(
                                "MainActivity",
                                "launchInAppFlow: exception: ",
                                NullPointerException("InAppReviews -> Hasn't initialized yet")
                            )
                        }
                        dialog.dismiss()
                    }

                    // Navigation to the audio editor happens only from the song details
                    // destination; from anywhere else a non-zero rating below four just closes the
                    // dialog.
                    rating != 0f -> {
                        // proceed to fragment
                        if (hostMain.navController.currentDestination?.id == R.id.songDetailsScreenTAG) {

                            try {
                                val bundle = Bundle()
                                hostMain.navController
                                    .navigate(R.id.action_songDetailsScreen_to_audioEditFragment, bundle, null, null)
                            } catch (e: Exception) {
                                Logger.logException("songDetailsScreenTAG", e)
                            }
                        }
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                val hostPlaylist = first as DeletePlaylistDialog
                @Suppress("UNCHECKED_CAST")
                val secondPlaylist = second as List<Playlist>

                // Songs belonging to the playlists are deleted before the playlists themselves,
                // and then a playlist reload is forced so the lists reflect the removal.
                hostPlaylist.viewModel.value.deleteSongsInPlaylists(secondPlaylist)
                hostPlaylist.viewModel.value.deletePlaylists(secondPlaylist)
                hostPlaylist.viewModel.value.forceReload(ReloadType.Playlists)

                dialog.dismiss()
            }
        }
    }
}
