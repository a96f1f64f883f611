/*
 * Starts with no sides, and each padding call ORs more side flags in, so calls accumulate and
 * never clear a side. sides can only be changed from inside the class.
 */
package insetter

import dsl.InsetterBuilder

/** Chooses which sides the inset types of one InsetterDsl.type block pad. */
class TypeInsetterDsl(val typeMask: Int) {
    var sides = 0
        private set

    fun padding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
        if (left) sides = sides or InsetterBuilder.LEFT
        if (top) sides = sides or InsetterBuilder.TOP
        if (right) sides = sides or InsetterBuilder.RIGHT
        if (bottom) sides = sides or InsetterBuilder.BOTTOM
    }
}
