/*
 * Wraps one of three stock AndroidX activity-result contracts, chosen by kind, and delegates
 * createIntent, parseResult and getSynchronousResult to it. One class can therefore be registered
 * for permissions, activity results or IntentSender results. Input and output are typed as Object,
 * so an input of the wrong type shows up as a ClassCastException inside the wrapped contract at
 * launch.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contract picked by kind: 1 requests several permissions (String[] to Map),
 * 2 starts an activity for a result (Intent to ActivityResult), 3 starts an IntentSender for a
 * result (IntentSenderRequest to ActivityResult).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class W_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public W_2(int kind) {
        this.kind = kind;
        // Any other kind fails when the object is built rather than at launch; for example, new
        // W_2(0) throws IllegalArgumentException.
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 2:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 3:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Returns exactly what the wrapped contract builds: a Map of permission to granted flag
        // for kind 1, and an ActivityResult for kinds 2 and 3.
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
