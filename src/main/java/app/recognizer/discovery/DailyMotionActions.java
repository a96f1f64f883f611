/*
 * Bundles five no-argument callbacks for a FragmentDailyMotion screen into one Function0, and the
 * kind given to the constructor picks the branch that invoke runs. Kinds 0 and 1 handle a back
 * action: they first close an open suggestion list and hide the keyboard, and they navigate only
 * when the list is already hidden. Kind 2 clears the search text, and kind 3 starts a search when
 * a network is available. Any other kind launches the platform speech recognizer. Branches that
 * touch views assert the binding non-null, so they must run only while the fragment's view exists.
 */
package app.recognizer.discovery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.databinding.CheckableFormBinding;
import app.work.NetworkUtils;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDailyMotion;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DailyMotionActions implements Function0 {

    /**
     * Picks the invoke branch for the life of the instance; any value outside 0 to 3 runs the
     * speech-input branch.
     */
    public final int kind;

    /**
     * Screen whose binding, keyboard, navigation, search and launcher members each branch drives.
     */
    public final FragmentDailyMotion fragment;

    public DailyMotionActions(FragmentDailyMotion fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit.INSTANCE, so callers can treat this as a Kotlin () -> Unit; all
     * work is done through side effects on the fragment.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FragmentDailyMotion fragmentDailyMotion = this.fragment;
                U.d_2 binding = fragmentDailyMotion.binding;
                Intrinsics.checkNotNull(binding);
                // The cast requires the binding to be a CheckableFormBinding at runtime;
                // secondaryList is the view these back branches treat as the suggestion list.
                View recyclerView = ((CheckableFormBinding) binding).secondaryList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerSuggestion");
                // Visibility 0 is View.VISIBLE. The first back press only hides the visible
                // suggestions; a second press, with the list gone, navigates away.
                if (recyclerView.getVisibility() == 0) {
                    U.d_2 binding2 = fragmentDailyMotion.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CheckableFormBinding) binding2).secondaryList.setVisibility(View.GONE);
                    fragmentDailyMotion.hideKeyboard();
                } else {
                    // Kind 1 is identical except for the destination id it passes here.
                    fragmentDailyMotion.navigateToId(2131362317);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentDailyMotion fragmentDailyMotion = this.fragment;
                U.d_2 binding = fragmentDailyMotion.binding;
                Intrinsics.checkNotNull(binding);
                View recyclerView = ((CheckableFormBinding) binding).secondaryList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerSuggestion");
                if (recyclerView.getVisibility() == 0) {
                    U.d_2 binding2 = fragmentDailyMotion.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CheckableFormBinding) binding2).secondaryList.setVisibility(View.GONE);
                    fragmentDailyMotion.hideKeyboard();
                } else {
                    fragmentDailyMotion.navigateToId(2131362316);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FragmentDailyMotion fragmentDailyMotion = this.fragment;
                U.d_2 binding = fragmentDailyMotion.binding;
                Intrinsics.checkNotNull(binding);
                TextView searchView = ((CheckableFormBinding) binding).inputField;
                Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
                // Null empties the field; results, lists and keyboard are left as they are.
                searchView.setText(null);
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentDailyMotion fragmentDailyMotion = this.fragment;
                // Without a network, only the keyboard is hidden and a message string is shown;
                // lists and search state are untouched.
                if (NetworkUtils.isNetworkAvailable(fragmentDailyMotion.getContext())) {
                    fragmentDailyMotion.hideKeyboard();
                    U.d_2 binding = fragmentDailyMotion.binding;
                    Intrinsics.checkNotNull(binding);
                    ((CheckableFormBinding) binding).primaryList.setVisibility(View.VISIBLE);
                    U.d_2 binding2 = fragmentDailyMotion.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CheckableFormBinding) binding2).secondaryList.setVisibility(View.GONE);
                    fragmentDailyMotion.searchSong();
                } else {
                    fragmentDailyMotion.hideKeyboard();
                    fragmentDailyMotion.showToastResId(2132017676);
                }
                return Unit.INSTANCE;
            }
            default: {
                FragmentDailyMotion fragmentDailyMotion = this.fragment;
                // Dereferencing the fragment here makes a null fragment fail with
                // NullPointerException before any Intent is built.
                fragmentDailyMotion.getClass();
                // The request asks for a free-form language model, the device's default Locale,
                // and a prompt read from string resources.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", fragmentDailyMotion.getString(2132017847));
                // If no activity can handle the speech intent, launch throws
                // ActivityNotFoundException; it is caught so the screen stays up and a message
                // string is shown instead.
                try {
                    // Any recognition result comes back through the callback registered with
                    // activityResultLauncher, not through this method.
                    fragmentDailyMotion.activityResultLauncher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    String string = fragmentDailyMotion.getString(2132017846);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragmentDailyMotion.showToast(string);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
