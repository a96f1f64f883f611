package androidx.transition;

/** ChangeBounds transition (animates position and size changes), usable as a {@link y_2}. */
public class f_2 extends ChangeBounds implements y_2 {
}
