/*
 * Coroutine scope for a PlaybackEngine, built from a fresh Job combined with z8.l_2.a.
 * getCoroutineContext hands out that scope's context, so every coroutine launched here shares the
 * one Job and can be cancelled together through it.
 */
package app.listeners;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackEngine;

public final class PlaybackScope implements CoroutineScope {
    public Job instance;
    public final PlaybackEngine service;
    public final z8.e_2 scope;

    public PlaybackScope(PlaybackEngine service) {
        this.service = service;
        CompletableJob job = JobKt.Job(null);
        B8.e_2 dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(z8.l_2.a));
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final T6.g_2 getCoroutineContext() {
        return this.scope.c;
    }
}
