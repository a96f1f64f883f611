package androidx.customview.widget;

/** Entry kept by name in app.registry.NameRegistry; callers use no members of it. */
public class a_2 {
}
