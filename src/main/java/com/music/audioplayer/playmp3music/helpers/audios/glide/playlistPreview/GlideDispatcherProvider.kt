package com.music.audioplayer.playmp3music.helpers.audios.glide.playlistPreview

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * Returns a coroutine dispatcher that uses a limited number of background threads.
 */
private object GlideDispatcherProvider : () -> CoroutineDispatcher {
    /**
     * Each call creates a separate pool; closing the returned dispatcher shuts its threads down.
     */
    override fun invoke(): CoroutineDispatcher {
        // Set corePoolSize to 4 to make sure the pool of threads doesn't
        // expand beyond four active threads.
        return Executors.newFixedThreadPool(4).asCoroutineDispatcher()
    }
}
