/*
 * Immutable record of an open custom tabs session: the service it was created on, the callback
 * registered with it, and the service's component, all fixed at construction.
 */
package browser.customtabs;

import android.content.ComponentName;

import tabsservice.TabsService;

/**
 * Holds the service, callback and component of an open session.
 */
public final class CustomTabsSession {
    public final TabsService service;
    public final CustomTabsCallbackStub callback;
    public final ComponentName componentName;

    public CustomTabsSession(TabsService service, CustomTabsCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
