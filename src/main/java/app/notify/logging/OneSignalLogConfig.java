/*
 * Adapts the LogSettings interface onto the OneSignal SDK's global Logging levels and keeps no
 * state of its own: getters read the shared static levels and setters write them. Constructing an
 * instance therefore resets the process-wide log level to WARN and the visual alert level to NONE.
 */
package app.notify.logging;

import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;

import kotlin.jvm.internal.Intrinsics;
import logging.settings.LogSettings;

public final class OneSignalLogConfig implements LogSettings {
    public OneSignalLogConfig() {
        setLogLevel(LogLevel.WARN);
        setAlertLevel(LogLevel.NONE);
    }

    @Override // logging.settings.LogSettings
    public final LogLevel getAlertLevel() {
        return Logging.getVisualLogLevel();
    }

    @Override // logging.settings.LogSettings
    public final LogLevel getLogLevel() {
        return Logging.getLogLevel();
    }

    @Override // logging.settings.LogSettings
    public final void setAlertLevel(LogLevel value) {
        // Throws at once on a null level, before the global setting is touched.
        Intrinsics.checkNotNullParameter(value, "value");
        Logging.setVisualLogLevel(value);
    }

    @Override // logging.settings.LogSettings
    public final void setLogLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Logging.setLogLevel(value);
    }
}
