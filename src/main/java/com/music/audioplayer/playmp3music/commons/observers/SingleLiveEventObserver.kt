/*
 * Passes a value on to the wrapped observer only while the event's pending flag is set.
 */
package com.music.audioplayer.playmp3music.commons.observers

import androidx.lifecycle.Observer
import app.events.SingleLiveEvent

internal class SingleLiveEventObserver<T>(
    private val liveEvent: SingleLiveEvent<T>,
    private val observer: Observer<in T>
) : (T) -> Unit {

    override fun invoke(data: T) {
        // The atomic true-to-false swap lets just one call deliver each pending value.
        if (liveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(data)
        }
    }
}
