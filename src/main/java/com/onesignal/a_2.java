package com.onesignal;

import com.onesignal.notifications.INotificationsManager;

/** Access to the initialised OneSignal SDK under its short name; the work is done by OneSignal itself. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** The SDK facade. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** OneSignal's notification manager (permission requests, click listeners). */
    public INotificationsManager getNotifications() {
        return OneSignal.getNotifications();
    }
}
