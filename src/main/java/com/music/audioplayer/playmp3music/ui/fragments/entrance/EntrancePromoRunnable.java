/*
 * A Runnable that calls the navigation method of one of two promo fragments once that fragment is
 * resumed. Type 0 expects the promo fragment and any other type expects the start-promo fragment.
 * The base-typed field is cast to match, so a wrong pairing throws ClassCastException when the
 * runnable runs.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class EntrancePromoRunnable implements Runnable {
    public final int type;
    /**
     * Stored as the shared base type so that one class can serve both fragments.
     */
    public final BaseEntranceFragment fragment;

    public EntrancePromoRunnable(BaseEntranceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EntrancePromoFragment promo = (EntrancePromoFragment) this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(promo);
                scope.launchWhenResumed((s, continuation) -> {
                    promo.intentMethod();
                    return Unit.INSTANCE;
                });
                return;
            }
            default: {
                EntranceStartPromoFragment startPromo = (EntranceStartPromoFragment) this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(startPromo);
                scope.launchWhenResumed((s, continuation) -> {
                    startPromo.intentMethod();
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }
}
