/*
 * A single Function0 whose invoke() work is chosen by the integer mode fixed at construction, with
 * source cast to a different type in each branch. Modes 0 to 4 and 6 read one entry from an
 * Intent's extras or a Fragment's arguments and keep it only if it has the expected type. Mode 5
 * forwards to a listener's onCancel, modes 7 and 8 build scope data, and any other mode returns
 * source itself. The mode and the runtime type of source must agree, or the cast throws
 * ClassCastException.
 */
package a4;

import K8.TypeParameterHolder;

import kotlin.reflect.jvm.internal.impl.name.Name;

import w7.JavaTypeParameter;
import w7.ScopeAdapter;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.ScopeFactory;
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import app.listeners.PlaylistSelectionListener;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

/**
 * Doubles as a view click listener, so one instance can serve both as a deferred value supplier
 * and as a click handler.
 */
public final class DialogArgumentProvider implements Function0, android.view.View.OnClickListener {
    /**
     * Branch selector for invoke(); values 0 to 8 have their own cases and every other value falls
     * to the default branch.
     */
    public final int mode;

    /**
     * Untyped on purpose of the switch: an Intent for mode 0, a Fragment for modes 1 to 4 and 6,
     * and other holder types for 5, 7 and 8.
     */
    public final Object source;


    public DialogArgumentProvider(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    /** As a bound click listener (mode 5), a click runs invoke(). */
    @Override
    public final void onClick(android.view.View view) {
        // The value returned by invoke() is discarded here.
        invoke();
    }

    @Override
    public final Object invoke() {

        switch (mode) {
            case 0: {
                Bundle extras = ((Intent) this.source).getExtras();
                // A missing bundle yields null instead of a NullPointerException, and the type
                // check below then passes null through.
                Object obj = extras != null ? extras.get("expand_panel") : null;
                // Any value that is not a Boolean, including a missing key, becomes null, so this
                // branch returns Boolean or null and never throws.
                if (!(obj instanceof Boolean)) {
                    obj = null;
                }
                return (Boolean) obj;
            }
            // Unlike modes 3 and 6, which read the same key, this branch returns null when the
            // list is missing or of another type.
            case 1: {
                Bundle arguments = ((Fragment) this.source).getArguments();
                Object obj2 = arguments != null ? arguments.get("extra_songs") : null;
                if (!(obj2 instanceof List)) {
                    obj2 = null;
                }
                return (List) obj2;
            }
            case 2: {
                Bundle arguments2 = ((Fragment) this.source).getArguments();
                Object obj3 = arguments2 != null ? arguments2.get("extra_playlist") : null;
                if (!(obj3 instanceof List)) {
                    obj3 = null;
                }
                List list = (List) obj3;
                if (list != null) {
                    return list;
                }
                // The exception message is the bundle key, which tells a caller which argument the
                // fragment was created without.
                throw new IllegalArgumentException("extra_playlist");
            }
            case 3: {
                Bundle arguments3 = ((Fragment) this.source).getArguments();
                Object obj4 = arguments3 != null ? arguments3.get("extra_songs") : null;
                if (!(obj4 instanceof List)) {
                    obj4 = null;
                }
                List list3 = (List) obj4;
                if (list3 != null) {
                    return list3;
                }
                throw new IllegalArgumentException("extra_songs");
            }
            case 4: {
                Bundle arguments4 = ((Fragment) this.source).getArguments();
                Object obj5 = arguments4 != null ? arguments4.get("extra_playlist_id") : null;
                // The value under this key is accepted only if it is a PlaylistEntity object; a
                // missing entry or any other type ends in the exception below.
                if (!(obj5 instanceof PlaylistEntity)) {
                    obj5 = null;
                }
                PlaylistEntity playlistEntity = (PlaylistEntity) obj5;
                if (playlistEntity != null) {
                    return playlistEntity;
                }
                throw new IllegalArgumentException("extra_playlist_id");
            }
            case 5: {
                ((PlaylistSelectionListener) this.source).onCancel();
                // Nothing is produced; the branch exists only for the cancel side effect.
                return null;
            }
            case 6: {
                Bundle arguments5 = ((Fragment) this.source).getArguments();
                Object obj6 = arguments5 != null ? arguments5.get("extra_songs") : null;
                if (!(obj6 instanceof List)) {
                    obj6 = null;
                }
                List list2 = (List) obj6;
                if (list2 != null) {
                    return list2;
                }
                throw new IllegalArgumentException("extra_songs");
            }
            case 7: {
                // Scope built from the type parameter's upper bounds
                TypeParameterHolder typeParameterHolder = (TypeParameterHolder) this.source;
                // The scope's debug name is built from the parameter name, so a parameter named T
                // gives "Scope for type parameter T", and its contents come from the upper bounds.
                return ScopeFactory.createIntersection("Scope for type parameter " + ((Name) typeParameterHolder.name).asString(), ((JavaTypeParameter) typeParameterHolder.typeParameter).getUpperBounds());
            }
            case 8: {
                // Collects function and property descriptors for every known name
                ScopeAdapter scopeAdapter = (ScopeAdapter) this.source;
                // A HashSet drops a descriptor that comes back for more than one name or from both
                // queries.
                Collection setOf = new HashSet();
                // The name set is produced by invoking a function on the owner once per call to
                // invoke().
                for (Name name : (Set<Name>) scopeAdapter.owner.names.invoke()) {
                    setOf.addAll(scopeAdapter.getFunctionDescriptors(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
                    setOf.addAll(scopeAdapter.getPropertyDescriptors(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
                }
                return setOf;
            }
            default: {
                // Returns the source unchanged; a source that is not a List throws
                // ClassCastException here.
                return (List) this.source;
            }

        }
    }


}
