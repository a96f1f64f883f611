/*
 * Serves three callback interfaces with one adapter. Each callback casts the same target to a
 * different type, so an instance works only for the interface matching its target:
 * EntranceFragment for activity results, SectionsPagerAdapter for tab setup, CallbackDispatcher
 * for task success.
 */
package ui.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceFragment;


import app.callbacks.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Object>, OnSuccessListener {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // A null result throws here, before the target is used.
        Intrinsics.checkNotNullParameter(result, "result");
        ((EntranceFragment) this.target).isAdded();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position i indexes the adapter's titles, so it must be within that list's size.
        tab.setText((CharSequence) ((pager.SectionsPagerAdapter) this.target).titles.get(i));
    }

    @Override
    public void onSuccess(Object obj) {
        ((CallbackDispatcher) this.target).invoke(obj);
    }
}
