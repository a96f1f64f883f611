/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package com.music.audioplayer.playmp3music.commons.bindingAdapter

internal class RapidSafeClickAction(private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
