/*
 * Extension helpers that the entrance fragments use for their permission steps. changeWriteSetting
 * records a request code on the host before leaving for the write-settings screen, so the host can
 * tell on return which step came back. The storage helpers delegate the request to the host and
 * check the grant by API level, and makeToast gives feedback.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity

/*
 * Permission steps of the entrance screens. The host EntranceActivity reports the return from a
 * settings screen through its resumeCallback with the request code recorded here.
 */

/** Opens the system screen that grants this app write access to system settings; [code] comes back to the host's resumeCallback. */
fun BaseEntranceFragment<*>.changeWriteSetting(code: Int) {
    // A detached fragment has no activity; the call then does nothing and no code is recorded.
    val activity = activity ?: return
    (activity as? EntranceActivity)?.requestCode = code
    // The package URI targets this app's own entry; the code has already been stored, so it is in
    // place when the host resumes.
    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
    // Only the package-specific launch is guarded; if the fallback launch also fails, that
    // exception propagates to the caller.
    try {
        startActivity(intent)
    } catch (e: Exception) {
        // Some devices have no such screen; the generic one is opened instead.
        startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS))
    }
}

/** Asks the host for audio (storage) access: the system prompt, a rationale, or the app's settings page. */
fun BaseEntranceFragment<*>.changeStoragePermission() {
    (activity as? EntranceActivity)?.requestAudioPermission()
}

/** Whether the app may read audio files: READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE before. */
fun BaseEntranceFragment<*>.isStoragePermissionGranted(context: Context): Boolean {
    // Example: on API 33 and later, audio reads are covered by READ_MEDIA_AUDIO, so that
    // permission is checked there, and the older storage permission below 33.
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO
    else Manifest.permission.READ_EXTERNAL_STORAGE
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

/** Shows a short toast with the given string, if the fragment is still attached. */
fun BaseEntranceFragment<*>.makeToast(resId: Int) {
    // Returns silently when detached, since Toast needs a context.
    val context = context ?: return
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}
