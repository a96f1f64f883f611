package browser.customtabs;

import android.content.ComponentName;

import tabsservice.TabsService;

/**
 * Concrete client for a bound custom tabs service.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
    /**
     * @param service The {@link TabsService} to use.
     * @param componentName The {@link ComponentName} of the service.
     */
    public CustomTabsConnection(TabsService service, ComponentName componentName) {
        // Adds nothing to the base class; both arguments are stored as given.
        super(service, componentName);
    }
}
