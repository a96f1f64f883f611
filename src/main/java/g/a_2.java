package g;

import androidx.activity.result.ActivityResultCallback;

/** Receives the result of a launched activity-result contract (ActivityResultCallback). */
public interface a_2 extends ActivityResultCallback<Object> {
}
