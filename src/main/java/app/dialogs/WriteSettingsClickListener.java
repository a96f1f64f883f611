/*
 * Sends the user to the system page where this app is granted permission to modify system
 * settings. The same thing happens whichever dialog button the listener is attached to.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Dialog button that opens the system "modify system settings" screen for this app (needed to set ringtones). */
public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int mode;

    public WriteSettingsClickListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI opens the settings screen on this app's own entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; Android throws otherwise.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No settings screen on this device; the dialog just closes.
        }
    }
}
