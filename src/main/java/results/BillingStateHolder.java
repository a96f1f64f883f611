package results;

import com.belberen.billing.enums.ResultState;

/** Records the outcome of a billing step in the app's shared billing state (app.billing.BillingManager). */
public final class BillingStateHolder {
    private BillingStateHolder() {
    }

    public static void setResultState(ResultState state) {
        app.billing.BillingManager.setResultState(state);
    }
}
