/*
 * Runs one of the subscription dialog's three button actions, picked by the id given at
 * construction: 0 dismisses, 1 dismisses and then calls onContinue, and any other id passes the
 * chosen plan to onSubscribe without dismissing.
 */
package ui.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogActionCallback implements Function0 {
    public final int id;
    public final SubscriptionDialog dialog;

    public DialogActionCallback(SubscriptionDialog subscriptionDialog, int id) {
        this.id = id;
        this.dialog = subscriptionDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        SubscriptionDialog subscriptionDialog = this.dialog;
        switch (i) {
            case 0:
                subscriptionDialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                subscriptionDialog.dismiss();
                // Dismissal comes before the continue callback, so the callback runs while the
                // dialog is already closing; a null onContinue just closes it.
                final Function0 function0 = subscriptionDialog.onContinue;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = subscriptionDialog.onSubscribe;
                if (function1 != null) {
                    // selectedPlan is 1 for yearly unless the weekly toggle has set it to 0.
                    Integer valueOf = Integer.valueOf(subscriptionDialog.selectedPlan);
                    function1.invoke(valueOf);
                }
                return Unit.INSTANCE;
        }
    }
}
