package androidx.appcompat.view.menu;

import android.content.Context;

/** MenuBuilder that popup menus inflate their items into. */
public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
