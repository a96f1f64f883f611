/*
 * Defers a home screen button click to HomeClickAction. Each invoke builds a new action for the
 * held fragment and kind, passing the kind through unchanged, and returns whatever that action
 * returns.
 */
package homescreen;

import app.callbacks2.HomeClickAction;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;
import kotlin.jvm.functions.Function0;

/** Click proxy for the home screen's buttons: runs the HomeClickAction of the same kind (0 recent playlists, 1 search, 2 settings, 3 menu, 4 history, 5 favorites, 6 create playlist, 11/13 recognizer, 12 most played, 14 recent songs, 15 recent albums). */
public final class HomeClickCallback implements Function0<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new HomeClickAction(fragment, kind).invoke();
    }
}
