package androidx.recyclerview.widget;

/** RecyclerView adapter base. */
public abstract class X_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
