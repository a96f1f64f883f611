/*
 * Runs one home-screen action per kind when invoked: logging an event, navigating, opening a
 * dialog or menu, or deferring behind an ad. Kinds 1, 4, 5 and 12 are a first stage. With
 * permission they call showAdThenAction(false) and leave a second HomeClickAction of kind 9, 8, 10
 * or 7 in the fragment's adDismissedCallback, and that second kind does the navigation. Every
 * navigating branch except kind 2 clears AppCallbacks.enabled before calling navigate.
 */
package app.callbacks2;

import android.os.Bundle;

import logging.Logger;
import app.playback.AppCallbacks;

import androidx.navigation.fragment.NavHostFragment;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.ui.dialog.playlist.CreatePlaylistDialog;
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment2;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Home screen actions chosen by kind. Every branch returns Unit.INSTANCE, and any kind other than 0 to
 * 14 opens the recent albums screen.
 */
public final class HomeClickAction implements Function0 {
   public final int kind;
   /**
    * Supplies the nav controller, main activity, stored playlists and the ad callback slot that
    * the branches use.
    */
   public final HomeFragment fragment;

   public HomeClickAction(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      Bundle bundle;
      switch (this.kind) {
         case 0:
            Logger.logEvent("home_recent_playlist_see");
            // Cleared before navigating, as in kinds 7, 8, 9, 10, 14 and default.
            AppCallbacks.enabled = false;
            bundle = new Bundle();
            // Lower-case "data" = 2 is the argument for this and kinds 9, 14 and default; kinds 7,
            // 8 and 10 use the distinct key "DATA".
            bundle.putInt("data", 2);
            NavHostFragment.findNavController((AbsMusicServiceFragment2) this.fragment).navigate(2131361912, bundle, this.fragment.getNavOptions(), null);
            result = Unit.INSTANCE;
            break;
         case 1:
            // Without permission only requestPermission() runs and no follow-up is stored.
            if (this.fragment.getMainActivity().hasPermission()) {
               this.fragment.showAdThenAction(false);
               // The follow-up kind 9 is stored after the ad is requested; it checks isAdded again
               // when it runs.
               this.fragment.adDismissedCallback = new HomeClickAction(this.fragment, 9);
            } else {
               this.fragment.getMainActivity().requestPermission();
            }
            result = Unit.INSTANCE;
            break;
         case 2:
            // Navigates with no arguments and, unlike the other navigating branches, leaves
            // AppCallbacks.enabled untouched.
            NavHostFragment.findNavController((AbsMusicServiceFragment2) this.fragment).navigate(2131362876, null, this.fragment.getNavOptions(), null);
            result = Unit.INSTANCE;
            break;
         case 3:
            this.fragment.getMainActivity().showMenu();
            result = Unit.INSTANCE;
            break;
         case 4:
            // When the fragment is detached, the whole branch is skipped, event log included; the
            // result is still Unit.
            if (this.fragment.isAdded()) {
               // Kinds 4, 5 and 12 log only when attached and before the permission check; kind 1
               // logs nothing itself.
               Logger.logEvent("home_history");
               if (this.fragment.getMainActivity().hasPermission()) {
                  this.fragment.showAdThenAction(false);
                  // Kind 8 navigates with firstPlaylist and DATA = 2.
                  this.fragment.adDismissedCallback = new HomeClickAction(this.fragment, 8);
               } else {
                  this.fragment.getMainActivity().requestPermission();
               }
            }
            result = Unit.INSTANCE;
            break;
         case 5:
            if (this.fragment.isAdded()) {
               Logger.logEvent("home_favorite");
               if (this.fragment.getMainActivity().hasPermission()) {
                  this.fragment.showAdThenAction(false);
                  // Kind 10 navigates with secondPlaylist and DATA = 4.
                  this.fragment.adDismissedCallback = new HomeClickAction(this.fragment, 10);
               } else {
                  this.fragment.getMainActivity().requestPermission();
               }
            }
            result = Unit.INSTANCE;
            break;
         case 6:
            Logger.logEvent("exp_home_recent_playlist_create");
            Pair[] dialogArgs = new Pair[1];
            // The dialog starts with no songs: extra_songs is the empty list, and the not-null
            // check on this constant always passes.
            EmptyList songs = EmptyList.INSTANCE;
            Intrinsics.checkNotNullParameter(songs, "songs");
            CreatePlaylistDialog dialog = new CreatePlaylistDialog();
            dialogArgs[0] = new Pair<>("extra_songs", songs);
            dialog.setArguments(androidx.core.os.BundleKt.bundleOf(dialogArgs));
            // Shown through the child fragment manager under a fixed tag.
            dialog.show(this.fragment.getChildFragmentManager(), "ShowCreatePlaylistDialog");
            result = Unit.INSTANCE;
            break;
         case 7:
            if (this.fragment.isAdded()) {
               AppCallbacks.enabled = false;
               // Kinds 7 and 8 both read firstPlaylist and differ only in DATA (3 versus 2).
               PlaylistWithSongs mostPlayed = this.fragment.firstPlaylist;
               // With no stored playlist the bundle carries only DATA, so the destination gets no
               // extra_playlist.
               if (mostPlayed != null) {
                  Pair[] pairs = new Pair[2];
                  pairs[0] = new Pair<>("extra_playlist", mostPlayed);
                  pairs[1] = new Pair<>("DATA", Integer.valueOf(3));
                  bundle = androidx.core.os.BundleKt.bundleOf(pairs);
               } else {
                  Pair[] pairs = new Pair[1];
                  pairs[0] = new Pair<>("DATA", Integer.valueOf(3));
                  bundle = androidx.core.os.BundleKt.bundleOf(pairs);
               }
               // Passes null nav options, unlike kinds 0, 2, 9, 14 and default, which use
               // getNavOptions().
               NavHostFragment.findNavController(this.fragment).navigate(2131362745, bundle, null, null);
            }
            result = Unit.INSTANCE;
            break;
         case 8:
            if (this.fragment.isAdded()) {
               AppCallbacks.enabled = false;
               PlaylistWithSongs history = this.fragment.firstPlaylist;
               if (history != null) {
                  Pair[] pairs = new Pair[2];
                  pairs[0] = new Pair<>("extra_playlist", history);
                  pairs[1] = new Pair<>("DATA", Integer.valueOf(2));
                  bundle = androidx.core.os.BundleKt.bundleOf(pairs);
               } else {
                  Pair[] pairs = new Pair[1];
                  pairs[0] = new Pair<>("DATA", Integer.valueOf(2));
                  bundle = androidx.core.os.BundleKt.bundleOf(pairs);
               }
               NavHostFragment.findNavController(this.fragment).navigate(2131362745, bundle, null, null);
            }
            result = Unit.INSTANCE;
            break;
         case 9:
            if (this.fragment.isAdded()) {
               Logger.logEvent("home_search_song");
               // In this file kind 9 is reached only as the follow-up stored by kind 1, so its
               // search event is logged after the ad.
               bundle = new Bundle();
               bundle.putInt("data", 2);
               AppCallbacks.enabled = false;
               NavHostFragment.findNavController(this.fragment).navigate(2131362844, bundle, this.fragment.getNavOptions(), null);
            }
            result = Unit.INSTANCE;
            break;
         case 10:
            if (this.fragment.isAdded()) {
               AppCallbacks.enabled = false;
               PlaylistWithSongs favorites = this.fragment.secondPlaylist;
               if (favorites != null) {
                  Pair[] pairs = new Pair[2];
                  pairs[0] = new Pair<>("extra_playlist", favorites);
                  pairs[1] = new Pair<>("DATA", Integer.valueOf(4));
                  bundle = androidx.core.os.BundleKt.bundleOf(pairs);
               } else {
                  Pair[] pairs = new Pair[1];
                  pairs[0] = new Pair<>("DATA", Integer.valueOf(4));
                  bundle = androidx.core.os.BundleKt.bundleOf(pairs);
               }
               NavHostFragment.findNavController(this.fragment).navigate(2131362745, bundle, null, null);
            }
            result = Unit.INSTANCE;
            break;
         case 11:
            // Kinds 11 and 13 are identical: open the recognizer, then log the same event.
            this.fragment.getMainActivity().openRecognizer();
            Logger.logEvent("home_promo_recognizer");
            result = Unit.INSTANCE;
            break;
         case 12:
            if (this.fragment.isAdded()) {
               Logger.logEvent("home_most_play");
               if (this.fragment.getMainActivity().hasPermission()) {
                  this.fragment.showAdThenAction(false);
                  // Kind 7 navigates with firstPlaylist and DATA = 3.
                  this.fragment.adDismissedCallback = new HomeClickAction(this.fragment, 7);
               } else {
                  this.fragment.getMainActivity().requestPermission();
               }
            }
            result = Unit.INSTANCE;
            break;
         case 13:
            this.fragment.getMainActivity().openRecognizer();
            Logger.logEvent("home_promo_recognizer");
            result = Unit.INSTANCE;
            break;
         case 14:
            Logger.logEvent("home_recent_song_see");
            // Same as kind 0 apart from the event and destination, except that
            // AppCallbacks.enabled is cleared after the bundle is built rather than before.
            bundle = new Bundle();
            bundle.putInt("data", 2);
            AppCallbacks.enabled = false;
            NavHostFragment.findNavController((AbsMusicServiceFragment2) this.fragment).navigate(2131361850, bundle, this.fragment.getNavOptions(), null);
            result = Unit.INSTANCE;
            break;
         default:
            Logger.logEvent("home_recent_album_see");
            bundle = new Bundle();
            bundle.putInt("data", 2);
            AppCallbacks.enabled = false;
            NavHostFragment.findNavController((AbsMusicServiceFragment2) this.fragment).navigate(2131361922, bundle, this.fragment.getNavOptions(), null);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
