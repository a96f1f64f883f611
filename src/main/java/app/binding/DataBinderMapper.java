/*
 * Shared static helpers that build data bindings from layouts through one DataBinderMapperImpl
 * instance held for the process. inflate inflates the layout without attaching it and passes the
 * root to bindLayout. bindRoot first reuses a binding already stored on the view; otherwise it
 * maps the view's string tag to a layout id and then calls bindLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.music.audioplayer.playmp3music.DataBinderMapperImpl;

import U.a_2;
import U.d_2;

/**
 * Static entry points that inflate a layout and build its binding through the app's DataBinderMapperImpl
 * (the DataBindingUtil role, without the generated androidx mapper).
 */
public class DataBinderMapper {
    private static final a_2 MAPPER = new DataBinderMapperImpl();

    protected DataBinderMapper() {
    }

    /** Inflates layoutId with parent's layout params, not attached, and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends d_2> T inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, parent, false);
        // The cast is unchecked, so asking for the wrong binding type fails only where the result
        // is used, not here.
        return (T) bindLayout(layoutId, view);
    }

    /** Builds the binding for a freshly inflated root of layoutId (null for an unknown layout). */
    public static d_2 bindLayout(int layoutId, View root) {
        return MAPPER.b(layoutId, root);
    }

    /** Returns the binding already attached to root, or builds one from the root's "layout/<name>_0" tag. */
    public static d_2 bindRoot(View root) {
        Object existing = root.getTag(androidx.databinding.library.R.id.dataBinding);
        if (existing instanceof d_2) {
            return (d_2) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            // A view with no string tag cannot be mapped to a layout, so this throws instead of
            // returning null.
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = MAPPER.d((String) tag);
        // A zero id means the mapper knows no layout for this tag.
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bindLayout(layoutId, root);
    }
}
