/*
 * Looks up each view of an inflated layout once, when bind is called, and keeps them in final
 * fields; the private constructor makes bind the only way to get one.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.R;

/** The views of R.layout.recycler_view as the folder songs screen names them (list, header actions, subtitle, back icon). */
public final class RecyclerViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    /** The "shuffle all" button. */
    public final TextView tvPrimaryAction;
    /** The header row (hidden unless a screen shows it). */
    public final View tvSecondaryAction;
    /** The header title. */
    public final TextView tvSubtitle;
    /** The header back icon. */
    public final ImageView ivAction;

    private RecyclerViewBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is absent from the view, so such a field stays
        // null rather than failing here.
        this.recyclerView = root.findViewById(R.id.abs_list_recycler);
        this.tvPrimaryAction = root.findViewById(R.id.abs_list_shuffle);
        this.tvSecondaryAction = root.findViewById(R.id.abs_list_header);
        this.tvSubtitle = root.findViewById(R.id.abs_list_title);
        this.ivAction = root.findViewById(R.id.abs_list_back);
    }

    /** Binds a view inflated from R.layout.recycler_view. */
    public static RecyclerViewBinding bind(View view) {
        // Does not inflate anything; pass a view already inflated from R.layout.recycler_view.
        return new RecyclerViewBinding(view);
    }
}
