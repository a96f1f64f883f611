/*
 * A service object that implements AppService and exposes one mutable item list, empty at
 * construction.
 */
package app.ui.items;

import java.util.ArrayList;
import services.AppService;

/** The app-wide service object a fragment builds lazily (BaseFragment.appService); holds a list of items. */
public final class SimpleItemAdapter implements AppService {
    public final ArrayList<Object> items = new ArrayList<>();
}
