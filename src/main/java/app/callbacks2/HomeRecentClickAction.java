/*
 * Click handler for the home screen's recent songs and albums that runs later with no arguments,
 * with a type code from the constructor selecting the work. Type 0 acts as a play/pause toggle,
 * and type 1 always starts playback at the clicked song. Any other code, including the 2 set by
 * the item-view constructor, opens an album screen with a shared-element transition from the
 * clicked view. Once the fragment is no longer added, every branch does nothing and just returns
 * kotlin.Unit.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.View;

import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;

import java.util.List;

import kotlin.Pair;

public final class HomeRecentClickAction implements functions.Function0 {

    public final int type;
    public final HomeFragment fragment;

    public final int position;
    public final Object payload;


    public HomeRecentClickAction(HomeFragment fragment, List songs, int position, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = songs;
        this.position = position;
    }


    /**
     * The item view is kept as the payload and later becomes the shared element of the album
     * transition.
     */
    public HomeRecentClickAction(HomeFragment fragment, int position, View itemView) {
        this.type = 2;
        this.fragment = fragment;
        this.position = position;
        this.payload = itemView;
    }

    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int position = this.position;
        Object payload = this.payload;
        HomeFragment fragment = this.fragment;

        switch (this.type) {
            case 0:
                if (fragment.isAdded()) {
                    logging.Logger.logEvent("exp_home_recent_song_click");
                    app.playback.AppCallbacks appCallback = app.playback.AppCallbacks.INSTANCE;
                    // While something is playing the click only pauses. Otherwise shuffle mode is
                    // set to 0 and a queue is opened from the song list at the clicked position.
                    if (app.playback.AppCallbacks.isPlaying()) {
                        if (fragment.isAdded() && app.playback.AppCallbacks.isPlaying()) {
                            app.playback.AppCallbacks.pause();
                        }
                    } else {
                        app.playback.AppCallbacks.setShuffleMode(0);
                        app.playback.AppCallbacks.openQueue(position, (List) payload, true);
                    }
                }
                return unit;
            case 1:
                // Unlike type 0 this branch never pauses: it reopens the queue at the clicked song
                // even while playing.
                if (fragment.isAdded()) {
                    logging.Logger.logEvent("exp_home_recent_song_click");
                    app.playback.AppCallbacks appCallback2 = app.playback.AppCallbacks.INSTANCE;
                    app.playback.AppCallbacks.setShuffleMode(0);
                    app.playback.AppCallbacks.openQueue(position, (List) payload, true);
                }
                return unit;
            default:
                if (fragment.isAdded()) {
                    logging.Logger.logEvent("exp_home_recent_album_click");
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Pair[] albumArgs = new Pair[1];
                    // The position indexes getRecentAlbums(), which is read twice here, so it must
                    // be valid for that list when the click is handled.
                    Long albumId = fragment.getRecentAlbums().get(position).id;
                    albumArgs[0] = new Pair<>("extra_album_id", albumId);
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(albumArgs);
                    Pair[] sharedElements = new Pair[1];
                    // The album id as text names the shared element on the clicked item view; for
                    // example, id 42 gives the name "42".
                    String transitionName = String.valueOf(fragment.getRecentAlbums().get(position).id);
                    sharedElements[0] = new Pair<>((View) payload, transitionName);
                    navController.navigate(2131361954, bundle, null, androidx.navigation.fragment.FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements));
                    // Clearing the reenter transition means no transition animation runs on this
                    // fragment when it comes back into view.
                    fragment.setReenterTransition(null);
                }
                return unit;
        }
    }
}
