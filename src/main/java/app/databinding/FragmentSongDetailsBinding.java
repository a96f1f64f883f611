package app.databinding;

import android.view.View;

import U.d_2;
import binding.BindingRef;

/**
 * Binding of fragment_song_details, whose layout is a bare root with no inner views: it keeps the root only.
 */
public final class FragmentSongDetailsBinding extends BindingRef {
    public final View rootView;

    public FragmentSongDetailsBinding(View view) {
        // No component is passed to the parent.
        super(0, view, null);
        this.rootView = (View) d_2.d0(view, 1, null)[0];
        this.rootView.setTag(null);
        f0(view);
        g0();
    }
}
