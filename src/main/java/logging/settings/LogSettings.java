/*
 * Getter and setter pairs for an alert level and a log level.
 */
package logging.settings;

import com.onesignal.debug.LogLevel;

public interface LogSettings {

   void setAlertLevel(LogLevel level);

    LogLevel getAlertLevel();

   void setLogLevel(LogLevel level);

    LogLevel getLogLevel();

}
