/*
 * Routes text edits from two different screens through one watcher, choosing the behaviour from
 * the source code given at construction. For source 0 the owner is the sleep timer dialog: each
 * change to its custom-minutes field moves the selection between a typed value and the ten-minute
 * preset. For any other source the owner is the search fragment: once an edit settles, a non-empty
 * query runs a search, and an empty one restores the voice-search icon and hides the clear icon.
 */
package app.sleeptimer;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.t1;
import androidx.transition.TransitionManager;

import com.google.android.material.appbar.AppBarLayout;
import com.music.audioplayer.playmp3music.ui.fragments.audios.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text watcher shared by the sleep timer dialog (source 0) and the search screen (any other source).
 */
public final class DialogTextWatcher implements TextWatcher {
    /**
     * Selects the branch in every callback; it must match the owner's real type, since the owner
     * is cast without a check.
     */
    public final int source;
    /**
     * Typed as a context-menu listener because both Dialog and Fragment implement that interface,
     * so one field can hold either owner.
     */
    public final View.OnCreateContextMenuListener owner;

    public DialogTextWatcher(View.OnCreateContextMenuListener owner, int source) {
        this.source = source;
        this.owner = owner;
    }

    private final void onAfterChange(Editable editable) {
    }

    private final void onBeforeChange(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void onChange(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void onSearchChange(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Source 0 does nothing here; the dialog reacts per keystroke in onTextChanged instead.
        switch (this.source) {
            case 0:
                break;
            default:
                {
                    SearchFragment searchFragment = (SearchFragment) this.owner;
                    // Any non-empty query, even one character, triggers a search and skips the
                    // icon reset; a null or emptied field falls through to the reset below.
                    if (editable != null && editable.length() != 0) {
                        searchFragment.performSearch(editable.toString());
                        break;
                    }
                    t1 binding = searchFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Started before the visibility changes so the framework animates the icon
                    // swap inside the app bar.
                    TransitionManager.beginDelayedTransition((AppBarLayout) binding.a, null);
                    binding = searchFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View voiceSearch = (AppCompatImageView) binding.g;
                    Intrinsics.checkNotNullExpressionValue(voiceSearch, "voiceSearch");
                    voiceSearch.setVisibility(View.VISIBLE);
                    binding = searchFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View clearText = (AppCompatImageView) binding.b;
                    Intrinsics.checkNotNullExpressionValue(clearText, "clearText");
                    clearText.setVisibility(View.GONE);
                    break;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int source = this.source;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.source) {
            case 0:
                {
                    Integer length;
                    if (charSequence != null) {
                        length = charSequence.length();
                    } else {
                        length = null;
                    }
                    // A null sequence leaves length null and this check throws, rather than
                    // treating the field as empty.
                    Intrinsics.checkNotNull(length);
                    int intValue = length;
                    SleepTimerDialog sleepTimerDialog = (SleepTimerDialog) this.owner;
                    // Typing anything hands over to the custom value: the custom radio is
                    // unchecked and resetSelection sets the count to 0, which onConfirm reads as
                    // "use the typed field". Emptying the field re-highlights the ten-minute tile
                    // but leaves selectedMinutes as it was.
                    if (intValue > 0) {
                        Log.d(sleepTimerDialog.logTag, "value greater 0");
                        sleepTimerDialog.getBinding().customOption.setChecked(false);
                        sleepTimerDialog.resetSelection();
                    } else {
                        Log.d(sleepTimerDialog.logTag, "value less 0");
                        sleepTimerDialog.highlightOption(sleepTimerDialog.getBinding().tenMinutes);
                    }
                    return;
                }
            // Other sources ignore per-keystroke changes and act only in afterTextChanged.
            default:
                return;
        }
    }
}
