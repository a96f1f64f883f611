package androidx.databinding;

/**
 * The per-app component interface the data binding compiler normally generates; empty because the app has no
 * instance binding adapters.
 */
public interface DataBindingComponent {
}
