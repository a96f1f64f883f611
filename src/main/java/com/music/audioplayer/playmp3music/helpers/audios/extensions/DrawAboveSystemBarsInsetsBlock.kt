/*
 * Insetter block selecting navigation and status bar insets, with DrawAboveSystemBarsTypeBlock
 * choosing which edges are padded.
 */
package com.music.audioplayer.playmp3music.helpers.audios.extensions

import insetter.InsetterDsl

private object DrawAboveSystemBarsInsetsBlock : (InsetterDsl) -> Unit {
    override fun invoke(dsl: InsetterDsl) {
        dsl.type(
            navigationBars = true,
            statusBars = true,
            f = DrawAboveSystemBarsTypeBlock
        )
    }
}
