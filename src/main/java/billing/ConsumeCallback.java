/*
 * One class backs two unrelated callbacks, and the constructor used decides which role an instance
 * plays. The Uploader/TransportContext pair serves execute(), and the HashMap/Invokable1 pair
 * serves onConsumeResponse. Both pairs are stored as Object and cast back in each method, so
 * calling the other role's method throws ClassCastException. In the billing role, instances of one
 * batch share a map of keys to done flags. Each response marks its own key done, and the final
 * callback waits until every flag is true.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import functions.Invokable1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Serves both as the consume listener of a purchase and as the uploader's critical section.
public final class ConsumeCallback implements ConsumeResponseListener, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final int key;
    public final Object callback;

    /**
     * Critical-section role: key is handed unchanged to logAndUpdateState when the guard runs
     * execute().
     */
    public ConsumeCallback(Uploader target, TransportContext callback, int key) {
        this.target = target;
        this.callback = callback;
        this.key = key;
    }

    public ConsumeCallback(HashMap target, int key, Invokable1 callback) {
        this.target = target;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public Object execute() {
        return ((Uploader) target).logAndUpdateState((TransportContext) callback, key);
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        Map hashMap = (HashMap) target;
        Intrinsics.checkNotNullParameter(hashMap, "$hashMap");
        Invokable1 callback = (Invokable1) this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        Log.d("BillingManager", "queryPurchases: consumeProductPurchase: consumed: Code: " + billingResult.getResponseCode() + " -- " + billingResult.getDebugMessage());
        // The key is marked consumed whatever the response code, so a failed consume still counts
        // toward completion.
        hashMap.put(key, true);
        // The callback fires only once every purchase in the map has been consumed.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                return;
            }
        }
        // The reported success reflects only this final response: if an earlier consume returned a
        // non-zero code and the last one returned 0, the callback still receives true.
        callback.invoke(billingResult.getResponseCode() == 0);
    }



}
