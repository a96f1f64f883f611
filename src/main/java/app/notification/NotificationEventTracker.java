package app.notification;

import e7.g_2;
import com.onesignal.notifications.internal.analytics.IAnalyticsTracker;

/**
 * Tracker whose events do nothing, and the open and receive calls only check their arguments.
 */
public final class NotificationEventTracker implements IAnalyticsTracker {
    @Override
    public void trackInfluenceOpenEvent() {
    }

    @Override
    public void trackOpenedEvent(String notificationId, String campaign) {
        // g_2.f checks that the argument is not null, so null ids fail here even though nothing is
        // recorded.
        g_2.f(notificationId, "notificationId");
        g_2.f(campaign, "campaign");
    }

    @Override
    public void trackReceivedEvent(String notificationId, String campaign) {
        g_2.f(notificationId, "notificationId");
        g_2.f(campaign, "campaign");
    }
}
