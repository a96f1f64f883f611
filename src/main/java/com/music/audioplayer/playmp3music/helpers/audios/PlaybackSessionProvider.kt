/*
 * Supplies a zero-argument function that, when invoked, fetches the PlaybackSessionHolder
 * registered in the global Koin container and returns it untyped.
 */
package com.music.audioplayer.playmp3music.helpers.audios

import kotlin.jvm.internal.Lambda
import app.songs.PlaybackSessionHolder
import org.koin.core.context.GlobalContext

class PlaybackSessionProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        // Resolve the injected instance
        return GlobalContext.get().get<PlaybackSessionHolder>(PlaybackSessionHolder::class, null, null)
    }
}
