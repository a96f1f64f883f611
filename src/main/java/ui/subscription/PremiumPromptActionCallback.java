/*
 * When invoked, runs one of the dialog's two actions, chosen by id; the dialog is always dismissed
 * first.
 */
package ui.subscription;

import com.music.audioplayer.playmp3music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import utils.NavigationUtils;

/**
 * Button actions of PremiumPromptDialog: 0 (premium) closes it and opens the premium screen;
 * 1 (watch ad) closes it and runs the dialog's dismissCallback, which starts the rewarded-ad step.
 */
public final class PremiumPromptActionCallback implements Function0 {
    public final PremiumPromptDialog dialog;
    public final int id;

    public PremiumPromptActionCallback(PremiumPromptDialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        // Only 0 navigates; every other id, not just 1, takes the callback branch.
        if (id == 0) {
            // Without an owner the dialog just closes and no screen opens.
            if (dialog.owner != null) {
                NavigationUtils.findNavController(dialog.owner).navigate(R.id.action_global_premiumFragment);
            }
        } else {
            Function0 callback = dialog.dismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
        // Function0 must return a value, and Unit stands for having none.
        return Unit.INSTANCE;
    }
}
