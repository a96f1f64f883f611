package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;

/**
 * Type 0 serves the promo fragment; any other type serves the start-promo fragment. The cast must
 * match, or it throws ClassCastException.
 */
public final class EntrancePromoRunnable implements Runnable {
    public final int type;
    public final BaseEntranceFragment fragment;

    public EntrancePromoRunnable(BaseEntranceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((EntrancePromoFragment) this.fragment);
                EntrancePromoFragment$intentMethod$1$1 block = new EntrancePromoFragment$intentMethod$1$1((EntrancePromoFragment) this.fragment, (Continuation) null);
                scope.launchWhenResumed(block);
                return;
            }
            default: {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((EntranceStartPromoFragment) this.fragment);
                EntranceStartPromoFragment$intentMethod$1$1 block = new EntranceStartPromoFragment$intentMethod$1$1((EntranceStartPromoFragment) this.fragment, (Continuation) null);
                scope.launchWhenResumed(block);
                return;
            }
        }
    }
}
