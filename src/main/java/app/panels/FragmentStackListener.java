/*
 * Watches fragments attaching to a FragmentManager. For each fragment whose tag the owning
 * FragmentNavigator has queued in fragmentsToAttach, it adds the navigator's fragmentViewObserver
 * to that fragment's lifecycle.
 */
package app.panels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.LinkedHashSet;

public final class FragmentStackListener implements FragmentOnAttachListener {
    public final FragmentNavigator owner;

    public FragmentStackListener(FragmentNavigator fragmentNavigator) {
        this.owner = fragmentNavigator;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentNavigator fragmentNavigator = this.owner;
        Intrinsics.checkNotNullParameter(fragmentNavigator, "this$0");
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        LinkedHashSet linkedHashSet = fragmentNavigator.fragmentsToAttach;
        String tag = fragment.getTag();
        // remove returns true only when the tag was queued. So each queued tag leads to one
        // observer registration, and unqueued or repeated attaches are ignored.
        if (TypeIntrinsics.asMutableCollection(linkedHashSet).remove(tag)) {
            fragment.getLifecycle().addObserver(fragmentNavigator.fragmentViewObserver);
        }
    }
}
