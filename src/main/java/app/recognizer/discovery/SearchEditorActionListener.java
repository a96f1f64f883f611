/*
 * Handles the editor action on the search field of two screens: kind 0 serves FragmentDailyMotion
 * and any other kind serves FragmentDiscovery. An action id of 3, or a key event with action 0 and
 * key code 66, counts as a submit; anything else returns false, so the field's default handling
 * continues. On submit without a network, both screens hide the keyboard and show a message. With
 * a network, the first screen calls searchSong, while the second checks history for the query and
 * shows the stored results before falling back to performSearch.
 */
package app.recognizer.discovery;

import android.view.View;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DiscoveryBinding;
import app.work.NetworkUtils;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDailyMotion;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;

    /**
     * Typed as BaseFragment but cast by kind, so a fragment that does not match throws
     * ClassCastException on the first submit.
     */
    public final BaseFragment fragment;

    public SearchEditorActionListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                // event may be null, so it is checked before its action and key code are read.
                if (actionId == 3 || (event != null && event.getAction() == 0 && event.getKeyCode() == 66)) {
                    FragmentDailyMotion fragmentDailyMotion = (FragmentDailyMotion) this.fragment;
                    if (NetworkUtils.isNetworkAvailable(fragmentDailyMotion.getContext())) {
                        fragmentDailyMotion.searchSong();
                    } else {
                        fragmentDailyMotion.hideKeyboard();
                        fragmentDailyMotion.showToastResId(2132017676);
                    }
                    return true;
                }
                // Leaves the switch and reaches the final return false, so the field keeps its
                // default behavior for other actions.
                break;
            default:
                if (actionId == 3 || (event != null && event.getAction() == 0 && event.getKeyCode() == 66)) {
                    FragmentDiscovery fragmentDiscovery = (FragmentDiscovery) this.fragment;
                    if (NetworkUtils.isNetworkAvailable(fragmentDiscovery.getContext())) {
                        U.d_2 binding = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(binding);
                        // The whole text is read with String.valueOf, which gives "null" for null
                        // text, and is matched exactly against history.
                        String query = String.valueOf(((DiscoveryBinding) binding).searchBar.getText());
                        ArrayList<String> searchHistory = fragmentDiscovery.history;
                        // A query that is already in history is answered from cached results and
                        // not fetched again. cache must be indexed in the same order as
                        // history.
                        if (searchHistory.contains(query)) {
                            fragmentDiscovery.hideKeyboard();
                            ArrayList<ModelRelatedMusic> resultItems = fragmentDiscovery.results;
                            resultItems.clear();
                            int index = searchHistory.indexOf(query);
                            resultItems.clear();
                            // Copies the list stored at the query's history index into results;
                            // get throws if cache has fewer entries than that index requires.
                            for (ModelRelatedMusic music : (List<ModelRelatedMusic>) fragmentDiscovery.cache.get(index)) {
                                resultItems.add(music);
                            }
                            RecyclerView.Adapter adapter = fragmentDiscovery.resultsAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            U.d_2 binding2 = fragmentDiscovery.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((DiscoveryBinding) binding2).historyCardView.setVisibility(View.GONE);
                            U.d_2 binding3 = fragmentDiscovery.binding;
                            Intrinsics.checkNotNull(binding3);
                            ((DiscoveryBinding) binding3).resultList.setAdapter(fragmentDiscovery.resultsAdapter);
                            U.d_2 binding4 = fragmentDiscovery.binding;
                            Intrinsics.checkNotNull(binding4);
                            ((DiscoveryBinding) binding4).resultList.setVisibility(View.VISIBLE);
                            U.d_2 binding5 = fragmentDiscovery.binding;
                            Intrinsics.checkNotNull(binding5);
                            ((DiscoveryBinding) binding5).suggestionList.setVisibility(View.GONE);
                        } else {
                            fragmentDiscovery.performSearch();
                        }
                    } else {
                        fragmentDiscovery.hideKeyboard();
                        fragmentDiscovery.showToastResId(2132017676);
                    }
                    // Consumed in both the network and no-network cases, so a submit never reaches
                    // the field's default handling.
                    return true;
                }
        }
        return false;
    }
}
