/*
 * Snackbar action handler for the permission prompts of a MusicBaseActivity, where mode picks the
 * behavior. Mode 0 asks the system again for the owner's requiredPermissions under request code
 * 100, and the answer comes back in onRequestPermissionsResult. Any other mode opens the app's
 * details screen in system settings.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MusicBaseActivity owner;

    public ActionClickListener(MusicBaseActivity activity, int i) {
        this.mode = i;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MusicBaseActivity baseActivity = owner;
                String[] strArr = baseActivity.requiredPermissions;
                if (strArr != null) {
                    ActivityCompat.requestPermissions(baseActivity, strArr, 100);
                    return;
                } else {
                    // requiredPermissions is set only in initialize, so a click before onCreate
                    // has run throws here instead of requesting anything.
                    Intrinsics.throwUninitializedPropertyAccessException("permissions");
                    throw null;
                }
            default:
                // Open this app's page in the system settings
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = owner;
                // The package: URI built from the owner's own package name selects which app's
                // details page opens.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
        }
    }
}
