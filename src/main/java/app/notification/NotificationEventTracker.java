package app.notification;

import kotlin.jvm.internal.Intrinsics;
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
        // checkNotNullParameter checks that the argument is not null, so null ids fail here even though nothing is
        // recorded.
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
    }

    @Override
    public void trackReceivedEvent(String notificationId, String campaign) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
    }
}
