package com.music.audioplayer.playmp3music.helpers.audios

import com.bumptech.glide.e_2
import kotlin.jvm.internal.Lambda
import app.songs.MediaStoreSongRepository

class SongRepositoryProvider(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Looks up the repository on every call with no qualifier; nothing is cached here.
     */
    override fun invoke(): Any? {
        // Resolve the injected instance
        return e_2.r().get<MediaStoreSongRepository>(MediaStoreSongRepository::class, null, null)
    }
}
