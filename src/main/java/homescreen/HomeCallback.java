/*
 * Adapts a home screen callback to HomeDataHandler. Each invoke builds a fresh handler for the
 * same fragment and a translated kind, then returns that handler's result for the value.
 */
package homescreen;

import app.callbacks2.HomeDataHandler;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;
import kotlin.jvm.functions.Function1;

/** Home screen observer/click callback by kind: 0 display state, 1 playlist position, 2 recent songs, 3 playlists, 4 albums; handed on to HomeDataHandler. */
public final class HomeCallback implements Function1<Object, Object> {
    public final HomeFragment fragment;
    public final int kind;

    public HomeCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // HomeDataHandler takes albums as kind 3 and playlists as any other kind.
        int handlerKind = kind == 3 ? 4 : kind == 4 ? 3 : kind;
        // A new handler is made on every call, so no state carries over between invocations. For
        // example, kind 3 reaches the handler as 4, kind 4 as 3, and 0, 1 and 2 pass through
        // unchanged.
        return new HomeDataHandler(fragment, handlerKind).invoke(value);
    }
}
