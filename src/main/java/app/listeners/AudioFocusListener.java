/*
 * Reacts to audio focus changes for the player behind AudioFocusController by ducking, pausing or
 * resuming it and telling MusicService about each play-state change. pausedByFocusLoss carries
 * state between calls: a transient loss records whether playback was running, and a later gain
 * resumes only in that case.
 */
package app.listeners;

import android.media.AudioManager;

import com.music.audioplayer.playmp3music.helpers.audios.services.AudioFocusController;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import playbackevents.PlaybackListener;
import app.preferences.AppPreferences;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;

    public AudioFocusListener(AudioFocusController audioFocusController) {
        this.controller = audioFocusController;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController audioFocusController = this.controller;
        // -3 is a transient loss where ducking is allowed, so playback continues at 20% volume.
        if (focusChange == -3) {
            audioFocusController.setVolume(0.2f);
        } else if (focusChange != -2) {
            if (focusChange != -1) {
                // 1 is a gain: playback resumes only if it stopped on a transient loss and is not
                // already running, and the volume returns to full either way.
                if (focusChange == 1) {
                    if (!audioFocusController.isPlaying() && audioFocusController.pausedByFocusLoss) {
                        audioFocusController.start();
                        PlaybackListener playbackListener = audioFocusController.getPlaybackListener();
                        if (playbackListener != null) {
                            // The playback listener must be the MusicService, since it is cast
                            // without a check.
                            MusicService musicService = (MusicService) playbackListener;
                            musicService.notifyChange("com.music.audioplayer.playmp3music.playstatechanged");
                            musicService.sendChangeBroadcast("com.music.audioplayer.playmp3music.playstatechanged");
                        }
                        audioFocusController.pausedByFocusLoss = false;
                    }
                    audioFocusController.setVolume(1.0f);
                }
            } else if (!AppPreferences.sharedPreferences.getBoolean("manage_audio_focus", false)) {
                audioFocusController.pause();
                PlaybackListener playbackListener2 = audioFocusController.getPlaybackListener();
                if (playbackListener2 != null) {
                    MusicService musicService2 = (MusicService) playbackListener2;
                    musicService2.notifyChange("com.music.audioplayer.playmp3music.playstatechanged");
                    musicService2.sendChangeBroadcast("com.music.audioplayer.playmp3music.playstatechanged");
                }
            }
        } else {
            // -2 is a transient loss; the playing state must be read before pause, which would
            // make it false.
            boolean wasPlaying = audioFocusController.isPlaying();
            audioFocusController.pause();
            PlaybackListener playbackListener3 = audioFocusController.getPlaybackListener();
            if (playbackListener3 != null) {
                MusicService musicService3 = (MusicService) playbackListener3;
                musicService3.notifyChange("com.music.audioplayer.playmp3music.playstatechanged");
                musicService3.sendChangeBroadcast("com.music.audioplayer.playmp3music.playstatechanged");
            }
            audioFocusController.pausedByFocusLoss = wasPlaying;
        }
    }
}
