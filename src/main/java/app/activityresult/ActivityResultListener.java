/*
 * Narrows ActivityResultCallback to Object so one lambda type can receive any contract's result.
 * The implementer must cast the result to what its contract produces.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultCallback;

/** Activity-result callback taking the raw result object (an ActivityResult or permission map), as registerForActivityResult hands it on. */
public interface ActivityResultListener extends ActivityResultCallback<Object> {
    @Override
    void onActivityResult(Object result);
}
