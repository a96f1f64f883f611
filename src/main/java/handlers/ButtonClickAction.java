/*
 * Runs one driving-mode action chosen by kind. Kinds 0 and 3 swap which of the shuffle and repeat
 * buttons is highlighted and record the swap on the fragment. Every other kind starts a free-form
 * speech recognizer through the fragment's activity launcher.
 */
package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood.DrivingModeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.Logger;

/**
 * Driving mode's click actions by kind: 0 shuffle (highlights shuffle), 1 and 2 voice commands
 * (the drive image and the animation), 3 repeat (highlights repeat, or cycles the mode when
 * repeat is already highlighted).
 */
public final class ButtonClickAction implements Function0<Unit> {
    public final DrivingModeFragment fragment;
    public final int kind;

    public ButtonClickAction(DrivingModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                // Sets shuffle mode 1 and styles the shuffle button as the active one against the
                // repeat button.
                AppCallbacks.setShuffleMode(1);
                fragment.setButtonsSwapped(false);
                fragment.setButtonStyles(fragment.getBinding().shuffleButton, fragment.getBinding().repeatButton);
                break;
            case 3:
                // A second press on repeat while it is already highlighted cycles the repeat mode
                // instead of switching highlight.
                if (fragment.isButtonsSwapped()) {
                    AppCallbacks.INSTANCE.cycleRepeatMode();
                } else {
                    // The first press on repeat turns shuffle mode to 0 and moves the highlight to
                    // the repeat button.
                    AppCallbacks.setShuffleMode(0);
                    fragment.setButtonsSwapped(true);
                    fragment.setButtonStyles(fragment.getBinding().repeatButton, fragment.getBinding().shuffleButton);
                }
                // Runs in both branches, so the icon shows the cycled mode or the current one.
                fragment.updateRepeatIcon();
                break;
            // Kinds 1 and 2, and any unexpected kind, reach this branch.
            default: {
                // DispatchingCallback (case 24) reads the spoken words: next, previous, play/resume, pause/stop.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say next, previous, play or pause");
                try {
                    // The result comes back to the fragment's launcher callback, not to this
                    // method.
                    fragment.getActivityLauncher().launch(intent);
                } catch (ActivityNotFoundException e) {
                    // A device with no speech recognizer only logs the error, and nothing else
                    // happens.
                    Logger.logError("voiceCommandTAG", e);
                }
                break;
            }
        }
        // Kotlin callers expect Unit, so it is returned for every kind.
        return Unit.INSTANCE;
    }
}
