/*
 * Turns two-argument item callbacks from HomeFragment into an ad-first flow. Each call starts an
 * ad through showAdThenAction, then stores a HomeRecentClickAction as the fragment's
 * adDismissedCallback to carry the clicked item.
 */
package app.callbacks2;

import android.view.View;

import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;

import java.util.List;

import functions.Invokable2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HomeFragmentCallback implements Invokable2 {

    public final int mode;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment, int id) {
        this.mode = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The first argument is always the clicked position. Mode 0 expects a song list second and
        // passes true; any other mode expects the clicked View and passes false.
        int pos = (int) obj1;
        switch (mode) {
            case 0:
                List songList = (List) obj2;
                Intrinsics.checkNotNullParameter(songList, "songList");

                fragment.showAdThenAction(true);
                fragment.adDismissedCallback = new HomeRecentClickAction(fragment, songList, pos, 1);
                return Unit.INSTANCE;
            default:
                View view = (View) obj2;
                Intrinsics.checkNotNullParameter(view, "view");
                fragment.showAdThenAction(false);
                fragment.adDismissedCallback = new HomeRecentClickAction(fragment, pos, view);
                return Unit.INSTANCE;
        }

    }
}
