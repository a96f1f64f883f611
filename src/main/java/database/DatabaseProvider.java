/*
 * Extends the billing library's BillingController only to add a public slot for the
 * BillingCallback; the constructor passes the context to the base class.
 */
package database;

import android.content.Context;

import com.belberen.billing.controller.BillingController;

/** The app's billing controller (a Koin singleton); holds the callback that purchase updates are reported to. */
public class DatabaseProvider extends BillingController {
    /** Receives the owned purchases once they are collected; null until a screen sets it. */
    public handlers.BillingCallback billingCallback;

    public DatabaseProvider(Context context) {
        super(context);
    }
}
