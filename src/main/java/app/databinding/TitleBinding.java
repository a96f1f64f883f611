/*
 * Abstract holder for a single title TextView; the constructor takes the TextView before the root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingRef;

public abstract class TitleBinding extends BindingRef {
    public final TextView mTitle;

    public TitleBinding(TextView textView, View view) {
        super(0, view, null);
        this.mTitle = textView;
    }
}
