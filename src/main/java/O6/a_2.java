package O6;

/** Kotlin Function marker (kotlin.Function): the common supertype of the app's function interfaces. */
public interface a_2<R> extends kotlinbase.Function<R> {
}
