package browser.customtabs;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import tabsservice.TabsService;
import tabsservice.TabsServiceProxy;

/**
 * Base class holding a bound custom tabs service and its component.
 */
public abstract class CustomTabsServiceConnection {
    /**
     * Subclasses must pass a service that is a TabsServiceProxy; newSession casts it and fails on
     * any other type.
     */
    public final TabsService service;
    public final ComponentName componentName;

    public CustomTabsServiceConnection(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    /**
     * Creates a new {@link CustomTabsSession}, or returns null if the service refuses it.
     */
    public final browser.customtabs.CustomTabsSession newSession() {
        browser.customtabs.CustomTabsCallbackStub callback = new browser.customtabs.CustomTabsCallbackStub();
        // Attaching the stub to itself under the callback descriptor makes a local
        // queryLocalInterface lookup with that name return this same object.
        callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback");

        // The handler is created but not kept.
        new Handler(Looper.getMainLooper());

        TabsService service = this.service;
        boolean success;
        try {
            // A RemoteException counts as a refusal, so callers see null and never the exception.
            success = ((TabsServiceProxy) service).newSession(callback);
        } catch (RemoteException e) {
            success = false;
        }

        if (!success) {
            return null;
        }

        // The session holds the same callback instance just registered with the service.
        return new CustomTabsSession(service, callback, componentName);
    }
}
