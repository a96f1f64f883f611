/*
 * Posts a short toast to the UI thread, so it can be called from any thread.
 */
package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short toast on the UI thread; does nothing once the fragment has no activity. */
fun Fragment.showToast(message: String) {
    val act = activity ?: return
    // The captured activity is used even if the fragment detaches before the posted toast runs.
    act.runOnUiThread { Toast.makeText(act, message, Toast.LENGTH_SHORT).show() }
}
