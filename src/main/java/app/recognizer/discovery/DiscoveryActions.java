/*
 * Groups ten no-argument callbacks for a FragmentDiscovery screen into one Function0, and the kind
 * passed to the constructor picks the branch that invoke runs. The branches cover clearing the
 * search bar, submitting a search, launching speech input, starting ads when allowed, clearing
 * history or closing the history dialog, showing an info dialog, and back handling that hides
 * suggestions before navigating. A submit reuses stored results when the query is already in the
 * fragment's history, reading resultsByQuery at the same index, so those two lists must stay
 * aligned. Each branch returns Unit.INSTANCE.
 */
package app.recognizer.discovery;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;
import app.databinding.DiscoveryBinding;
import app.preferences.AppPreferences;
import app.work.NetworkUtils;

import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTask;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryActions implements Function0 {

    /**
     * Kinds 0 to 8 have their own cases; any other value runs the default, which repeats kind 8's
     * back handling with the same destination id.
     */
    public final int kind;

    public final FragmentDiscovery fragment;

    public DiscoveryActions(FragmentDiscovery fragmentDiscovery, int kind) {
        this.kind = kind;
        this.fragment = fragmentDiscovery;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                U.d_2 binding = fragmentDiscovery.binding;
                Intrinsics.checkNotNull(binding);
                TextView searchView = ((DiscoveryBinding) binding).searchBar;
                Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
                searchView.setText(null);
                // Refreshes the suggestion adapter after clearing the text; this step is skipped
                // if the adapter has not been created yet.
                RecyclerView.Adapter adapter = fragmentDiscovery.suggestionAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                // This network check uses getContext(), while the ad branches, kinds 3 and 6,
                // check appContext.
                if (NetworkUtils.isNetworkAvailable(fragmentDiscovery.getContext())) {
                    U.d_2 binding = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(binding);
                    // String.valueOf turns a null text into the string "null", so the history
                    // lookup never receives a null query.
                    String query = String.valueOf(((DiscoveryBinding) binding).searchBar.getText());
                    ArrayList<String> searchHistory = fragmentDiscovery.history;
                    // contains uses equals, so only an exact, case-sensitive match of the whole
                    // text counts as a repeat; for example, "Rock" does not match a stored "rock".
                    if (searchHistory.contains(query)) {
                        fragmentDiscovery.hideKeyboard();
                        ArrayList<ModelRelatedMusic> resultItems = fragmentDiscovery.results;
                        resultItems.clear();
                        // indexOf returns the first match, so if history holds the query twice,
                        // the earlier slot is used. resultsByQuery must have an entry at that
                        // index, or get throws IndexOutOfBoundsException.
                        int index = searchHistory.indexOf(query);
                        resultItems.clear();
                        // Copies the stored list into results one element at a time; results stays
                        // a separate list, but the ModelRelatedMusic items are shared with the
                        // stored list.
                        for (ModelRelatedMusic music : (List<ModelRelatedMusic>) fragmentDiscovery.resultsByQuery.get(index)) {
                            resultItems.add(music);
                        }
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragmentDiscovery.resultsAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        U.d_2 binding2 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((DiscoveryBinding) binding2).historyCardView.setVisibility(8);
                        U.d_2 binding3 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((DiscoveryBinding) binding3).resultList.setAdapter(fragmentDiscovery.resultsAdapter);
                        U.d_2 binding4 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(binding4);
                        ((DiscoveryBinding) binding4).resultList.setVisibility(0);
                        U.d_2 binding5 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(binding5);
                        ((DiscoveryBinding) binding5).suggestionList.setVisibility(8);
                    } else {
                        // Any query that is not in history is passed to performSearch.
                        fragmentDiscovery.performSearch();
                    }
                } else {
                    fragmentDiscovery.hideKeyboard();
                    fragmentDiscovery.showToastResId(2132017676);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                fragmentDiscovery.getClass();
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", fragmentDiscovery.getString(2132017847));
                try {
                    // The launch is wrapped so that a missing speech handler raises
                    // ActivityNotFoundException, which leads to a message instead of a crash.
                    fragmentDiscovery.speechLauncher.a(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    String string = fragmentDiscovery.getString(2132017846);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragmentDiscovery.showToast(string);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                // Refuses with a message when AppPreferences.isPremiumAdvance() is true, no
                // network is available, or AdConfig.frequency is 0. Otherwise it calls loadAds,
                // showAds and startAdTimer in that order.
                if (AppPreferences.isPremiumAdvance() || !NetworkUtils.isNetworkAvailable(fragmentDiscovery.appContext) || AdConfig.frequency == 0) {
                    String string = fragmentDiscovery.getString(2132017219);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragmentDiscovery.showToast(string);
                } else {
                    fragmentDiscovery.loadAds();
                    fragmentDiscovery.showAds();
                    fragmentDiscovery.startAdTimer();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                // Dismisses the dialog first, then deletes the stored history through the lazily
                // obtained view model, then empties the in-memory history list.
                Dialog dialog = fragmentDiscovery.clearHistoryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((SearchHistoryViewModel) fragmentDiscovery.searchHistoryViewModel$delegate.getValue()).deleteAllStrings();
                fragmentDiscovery.history.clear();
                // Posts DiscoveryTask kind 2 to the main looper, to run 20 ms later, after the
                // dismissal and clearing above have finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DiscoveryTask(fragmentDiscovery, 2), 20);
                return Unit.INSTANCE;
            }
            case 5: {
                // Only closes the dialog; history is kept. A dialog that was never created is
                // ignored.
                Dialog dialog = this.fragment.clearHistoryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                // Same as kind 3 except that isPremiumAdvance is not checked, so only network
                // availability and a non-zero AdConfig.frequency decide.
                if (!NetworkUtils.isNetworkAvailable(fragmentDiscovery.appContext) || AdConfig.frequency == 0) {
                    String string = fragmentDiscovery.getString(2132017219);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragmentDiscovery.showToast(string);
                } else {
                    fragmentDiscovery.loadAds();
                    fragmentDiscovery.showAds();
                    fragmentDiscovery.startAdTimer();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Shows infoDialog only if it has already been created; otherwise the call does
                // nothing.
                Dialog dialog = this.fragment.infoDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                U.d_2 binding = fragmentDiscovery.binding;
                Intrinsics.checkNotNull(binding);
                View recyclerView = ((DiscoveryBinding) binding).suggestionList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerSuggestion");
                // First press: hides the visible suggestion list and the keyboard. Only when the
                // list is already gone does it navigate to the fixed destination id.
                if (recyclerView.getVisibility() == 0) {
                    U.d_2 binding2 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((DiscoveryBinding) binding2).suggestionList.setVisibility(8);
                    fragmentDiscovery.hideKeyboard();
                } else {
                    fragmentDiscovery.navigateToId(2131362317);
                }
                return Unit.INSTANCE;
            }
            default: {
                FragmentDiscovery fragmentDiscovery = this.fragment;
                U.d_2 binding = fragmentDiscovery.binding;
                Intrinsics.checkNotNull(binding);
                View recyclerView = ((DiscoveryBinding) binding).suggestionList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerSuggestion");
                if (recyclerView.getVisibility() == 0) {
                    U.d_2 binding2 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((DiscoveryBinding) binding2).suggestionList.setVisibility(8);
                    fragmentDiscovery.hideKeyboard();
                } else {
                    fragmentDiscovery.navigateToId(2131362317);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
