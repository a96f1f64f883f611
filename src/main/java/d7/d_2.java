package d7;

import kotlin.jvm.functions.Function3;

/** Kotlin Function3 whose call method is named e; invoke and show hand on to e. */
public interface d_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R>, O6.a_2<R> {
    R e(P1 first, P2 second, P3 third);

    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return e(first, second, third);
    }

    /** Same as e; the playlist adapter calls the menu listener through this name. */
    default R show(P1 first, P2 second, P3 third) {
        return e(first, second, third);
    }
}
