/*
 * Applies the selected insets as padding on the left and right edges only.
 */
package com.music.audioplayer.playmp3music.helpers.audios.extensions

import insetter.TypeInsetterDsl

internal object DrawAboveSystemBarsTypeBlock : (TypeInsetterDsl) -> Unit {
    override fun invoke(type: TypeInsetterDsl) {
        type.padding(left = true, right = true)
    }
}
