/*
 * Keeps the latest billing result in a static field and republishes it through one shared
 * LiveData, so observers learn of each change made through setResultState.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.belberen.billing.enums.ResultState;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingManager {
    public static ResultState resultState = ResultState.NONE;

    public static final MutableLiveData<ResultState> resultLiveData;

    public static void setResultState(ResultState resultState) {
        Intrinsics.checkNotNullParameter(resultState, "resultState");
        Log.d("BillingManager", "setResultState: " + resultState);
        BillingManager.resultState = resultState;
        // postValue can be called from any thread, but observers receive the value later on the
        // main thread, while the static field changes at once.
        resultLiveData.postValue(resultState);
    }

    static {
        resultLiveData = new MutableLiveData<>();
    }
}
