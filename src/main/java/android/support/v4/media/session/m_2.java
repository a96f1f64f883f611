/*
 * Handler whose no-argument constructor binds it to the main looper, so posted work runs on the UI
 * thread. The other constructor takes any looper.
 */
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

/** Handler that delivers messages on a given looper (the main one by default). */
public class m_2 extends Handler {
    public m_2() {
        super(Looper.getMainLooper());
    }

    public m_2(Looper looper) {
        super(looper);
    }
}
