/*
 * Collects padding rules on an InsetterBuilder. Each type call turns its flags into one
 * WindowInsetsCompat type mask and runs the block on a fresh TypeInsetterDsl to gather sides. It
 * then replaces builder with what padding returns, so successive type calls stack their rules on
 * the latest builder.
 */
package insetter

import androidx.core.view.WindowInsetsCompat
import dsl.InsetterBuilder

/** Kotlin DSL over [InsetterBuilder]: picks inset types, then the sides they pad. */
class InsetterDsl(var builder: InsetterBuilder = InsetterBuilder()) {
    fun type(
        ime: Boolean = false,
        navigationBars: Boolean = false,
        statusBars: Boolean = false,
        systemGestures: Boolean = false,
        mandatorySystemGestures: Boolean = false,
        displayCutout: Boolean = false,
        captionBar: Boolean = false,
        tappableElement: Boolean = false,
        f: (TypeInsetterDsl) -> Unit
    ) {
        // The flags OR together, so type(ime = true, statusBars = true) puts the ime and
        // status-bar bits in one mask. With no flag set the mask stays 0.
        var mask = 0
        if (ime) mask = mask or WindowInsetsCompat.Type.ime()
        if (navigationBars) mask = mask or WindowInsetsCompat.Type.navigationBars()
        if (statusBars) mask = mask or WindowInsetsCompat.Type.statusBars()
        if (systemGestures) mask = mask or WindowInsetsCompat.Type.systemGestures()
        if (mandatorySystemGestures) mask = mask or WindowInsetsCompat.Type.mandatorySystemGestures()
        if (displayCutout) mask = mask or WindowInsetsCompat.Type.displayCutout()
        if (captionBar) mask = mask or WindowInsetsCompat.Type.captionBar()
        if (tappableElement) mask = mask or WindowInsetsCompat.Type.tappableElement()
        val typeDsl = TypeInsetterDsl(mask)
        // The block must run before padding is called, because padding reads the sides the block
        // chose. A block that picks no side leaves sides at 0.
        f(typeDsl)
        builder = builder.padding(typeDsl.sides, mask)
    }
}
