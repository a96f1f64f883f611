/*
 * Keeps pager page fragments and their saved states in two lists indexed by position, padding them
 * with null entries where needed. destroyItem saves a page's state, clears its fragment slot and
 * queues its removal on a transaction that it starts lazily and then reuses. restoreState rebuilds
 * both lists from a Bundle that holds a "states" array and one fragment entry per key of the form
 * "f" plus an index.
 */
package app.album;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStateAdapter extends BasePagerAdapter {
    public final Object dataSet;
    public final FragmentManager fragmentManager;
    /**
     * Null until destroyItem first needs it; later calls add to the same transaction.
     */
    public androidx.fragment.app.FragmentTransaction currentTransaction = null;
    public final ArrayList savedStates = new ArrayList();
    public final ArrayList fragments = new ArrayList();
    public Fragment currentPrimary = null;

    public FragmentStateAdapter(FragmentManager fragmentManager, List list) {
        Intrinsics.checkNotNullParameter(list, "dataSet");
        this.fragmentManager = fragmentManager;
        this.dataSet = list;
    }

    @Override
    public final void destroyItem(Fragment fragment, int i) {
        androidx.fragment.app.FragmentTransaction transaction = this.currentTransaction;
        FragmentManager manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = manager.beginTransaction();
        }
        // Pads savedStates with nulls until index i exists, then stores the state; with size 2 and
        // i of 4, three nulls are added first.
        while (true) {
            ArrayList arrayList = this.savedStates;
            if (arrayList.size() <= i) {
                arrayList.add(null);
            } else {
                arrayList.set(i, manager.saveFragmentInstanceState(fragment));
                // The fragments list is not padded here, so slot i must already exist or set
                // throws IndexOutOfBoundsException.
                this.fragments.set(i, null);
                this.currentTransaction.remove(fragment);
                return;
            }
        }
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            // The class loader is set before reading so the SavedState parcelables can be
            // unmarshalled.
            bundle.setClassLoader(classLoader);
            Parcelable[] parcelableArray = bundle.getParcelableArray("states");
            ArrayList arrayList = this.savedStates;
            arrayList.clear();
            ArrayList arrayList2 = this.fragments;
            arrayList2.clear();
            if (parcelableArray != null) {
                for (Parcelable parcelable2 : parcelableArray) {
                    arrayList.add((Fragment.SavedState) parcelable2);
                }
            }
            for (String str : bundle.keySet()) {
                // A key such as "f3" maps to index 3, and the fragments list is padded with nulls
                // up to that index before the fragment is placed.
                if (str.startsWith("f")) {
                    int i = Integer.parseInt(str.substring(1));
                    Fragment fragment = this.fragmentManager.getFragment(bundle, str);
                    if (fragment != null) {
                        while (arrayList2.size() <= i) {
                            arrayList2.add(null);
                        }
                        // Restored fragments start with their menu hidden, so none contributes
                        // options menu items.
                        fragment.setMenuVisibility(false);
                        arrayList2.set(i, fragment);
                    } else {
                        Log.w("g", "Bad fragment at key ".concat(str));
                    }
                }
            }
        }
    }
}
