/*
 * Broadcast receiver that answers android.media.AUDIO_BECOMING_NOISY, sent when audio output is
 * about to move to the speaker, by asking MusicService to pause through a service intent. Intents
 * with a null or different action are ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class NoisyReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.getAction() != null) {
            if (!Intrinsics.areEqual(intent.getAction(), "android.media.AUDIO_BECOMING_NOISY")) {
                return;
            }
            Intent intent2 = new Intent(context, MusicService.class);
            intent2.setAction("com.music.audioplayer.playmp3music.pause");
            // startService can throw when the app may not start services, for example from the
            // background; the failure is only logged and playback is left as is.
            try {
                context.startService(intent2);
            } catch (RuntimeException e) {
                Log.e("LocalPlayback", "Becoming Noisy Receiver Error: " + e + " ");
            } catch (Exception e2) {
                Logger.logError("onReceiveTAG", e2);
            }
        }
    }
}
