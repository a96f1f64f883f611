/*
 * Lazily builds one of two objects for a BaseMainActivity, chosen by mode. Mode 0 gives a
 * BottomSheetStateCallback bound to the activity, and any other value gives a Play Core
 * ReviewManager.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int mode;
    public final BaseMainActivity owner;

    public ServiceFactory(BaseMainActivity baseMainActivity, int i) {
        this.mode = i;
        this.owner = baseMainActivity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new BottomSheetStateCallback(this.owner);
            default:
                Context context = this.owner;
                // The application context is preferred, and the activity itself is used when
                // getApplicationContext returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return com.google.android.play.core.review.ReviewManagerFactory.create(context);
        }
    }
}
