package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Receiver of an activity result (an {@link ActivityResult}) from a registered launcher. */
public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
}
