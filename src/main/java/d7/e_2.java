package d7;

import kotlin.jvm.functions.Function4;

/** Kotlin Function4 with a String second argument whose call method is named a; invoke and open hand on to a. */
public interface e_2 extends Function4<Object, String, Object, Object, Object>, O6.a_2<Object> {
    Object a(Object first, String second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, String second, Object third, Object fourth) {
        return a(first, second, third, fourth);
    }

    /** Same as a; the video adapter calls the click listener through this name. */
    default Object open(Object first, String second, Object third, Object fourth) {
        return a(first, second, third, fourth);
    }
}
