/*
 * Exposes the inherited inflate helper through the static method b, typed to return the caller's
 * binding class. The private constructor means the class is never instantiated.
 */
package U;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.DataBinderMapper;

/**
 * Short-named DataBinderMapper: b inflates a layout and returns its binding.
 */
public final class b_2 extends DataBinderMapper {
    private b_2() {
    }

    /** Same as DataBinderMapper.inflate(parent, inflater, layoutId). */
    public static <T extends d_2> T b(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        return inflate(parent, inflater, layoutId);
    }
}
