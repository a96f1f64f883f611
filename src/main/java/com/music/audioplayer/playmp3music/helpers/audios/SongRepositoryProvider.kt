/*
 * Supplies a zero-argument function that, when invoked, fetches the MediaStoreSongRepository
 * registered in the global Koin container and returns it untyped.
 */
package com.music.audioplayer.playmp3music.helpers.audios

import kotlin.jvm.internal.Lambda
import app.songs.MediaStoreSongRepository
import org.koin.core.context.GlobalContext

class SongRepositoryProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        // Resolve the injected instance
        return GlobalContext.get().get<MediaStoreSongRepository>(MediaStoreSongRepository::class, null, null)
    }
}
