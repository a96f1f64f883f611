package androidx.recyclerview.widget;

/** DiffUtil item callback base for list adapters. */
public abstract class d_2<T> extends DiffUtil.ItemCallback<T> {
}
