/*
 * A Runnable with two jobs on the entrance fragment, chosen by kind. 0 starts the advertisement
 * check in a new scope on the IO dispatcher, and any other value starts the navigation block in
 * the fragment's lifecycle scope once the fragment is resumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class EntranceFragmentRunnable implements Runnable {
    public final int kind;
    public final EntranceFragment fragment;

    public EntranceFragmentRunnable(EntranceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EntranceFragment fr = this.fragment;
                // This scope is not tied to the fragment's lifecycle, so the check keeps running
                // even if the fragment is destroyed.
                CoroutineScope deferred = CoroutineScopeKt.CoroutineScope(Dispatchers.IO);
                kotlinx.coroutines.BuildersKt.launch(deferred, (CoroutineContext)null, new EntranceFragment$checkAdvertisement$1(fr, (Continuation)null), 3);
                break;
            }
            default: {
                // Any kind other than 0, for example 1, lands here.
                EntranceFragment efHelper = this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(efHelper);
                EntranceFragment$intentMethod$1$1 frag = new EntranceFragment$intentMethod$1$1(efHelper, (Continuation)null);
                scope.launchWhenResumed(frag);
            }
        }
    }
}
