/*
 * Implements several two-argument callbacks in one class, picking the behaviour from `kind` and
 * casting the shared `target` to what that branch needs. Kinds 0 to 2 drive screens: kind 0
 * replays a search-history entry in the discovery screen, kind 1 opens a playlist screen with its
 * videos, and kind 2 publishes a folder's songs and opens the folder screen. Kind 3 and every
 * other value are delimiter finders over a char sequence. Given a start index, they return an
 * (index, length) pair for the next delimiter, or null when none remains.
 */
package app.recognizer.discovery;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist;

import app.databinding.DiscoveryBinding;

import app.work.NetworkUtils;

import viewmodel.FolderViewModel;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscoveryBiCallback implements Function2 {
    /**
     * Selects the branch in invoke; values above 3 fall through to the string-delimiter finder.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch: FragmentDiscovery (0), FragmentYtPlaylist (1),
     * FolderAudioFragment (2), char[] (3), or a Collection of Strings (default); a mismatched pair
     * of kind and target fails with ClassCastException at the cast.
     */
    public final Object target;

    public DiscoveryBiCallback(final Object target, final int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Both arguments are unboxed or cast by the chosen branch, so kinds 0, 3 and default need a
     * non-null Integer as the second argument.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        final Object o = object;
        final Object o2 = object2;
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final String query = (String) o;
                // The index points into cache and must come from the same snapshot as
                // the history adapter's items, or get throws.
                final int index = (int) o2;
                Intrinsics.checkNotNullParameter(query, "query");
                final FragmentDiscovery discovery = (FragmentDiscovery) target;
                final DiscoveryBinding b = discovery.binding;
                Intrinsics.checkNotNull(b);
                // Puts the chosen query into the search bar, then moves the cursor to the end of
                // whatever text the bar now holds.
                b.searchBar.setText(query);
                final U.d_2 ref = discovery.binding;
                Intrinsics.checkNotNull(ref);
                final CharSequence text = ((DiscoveryBinding) ref).searchBar.getText();
                if (text != null) {
                    final DiscoveryBinding b2 = discovery.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.searchBar.setSelection(text.length());
                }
                // The keyboard is hidden in both the online and offline paths, before the network
                // check.
                discovery.hideKeyboard();
                if (NetworkUtils.isNetworkAvailable(discovery.getContext())) {
                    final DiscoveryBinding b3 = discovery.binding;
                    Intrinsics.checkNotNull(b3);
                    b3.loadingMessage.setVisibility(View.GONE);
                    final List<ModelRelatedMusic> list = discovery.results;
                    // Results are cleared and refilled in place, so the adapter that already holds
                    // this list sees the new items after notifyDataSetChanged.
                    list.clear();
                    final Iterator<ModelRelatedMusic> iterator = ((List) discovery.cache.get(index)).iterator();
                    while (iterator.hasNext()) {
                        list.add(iterator.next());
                    }
                    final androidx.recyclerview.widget.RecyclerView.Adapter adapter = discovery.resultsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    final DiscoveryBinding b4 = discovery.binding;
                    Intrinsics.checkNotNull(b4);
                    // Attaching the adapter after refilling ensures the list shows results even if
                    // no adapter was set before.
                    b4.resultList.setAdapter(discovery.resultsAdapter);
                    final DiscoveryBinding b5 = discovery.binding;
                    Intrinsics.checkNotNull(b5);
                    b5.resultList.setVisibility(View.VISIBLE);
                    final DiscoveryBinding b6 = discovery.binding;
                    Intrinsics.checkNotNull(b6);
                    // Results replace the history card: the list is made visible and the history
                    // is hidden.
                    b6.historyCardView.setVisibility(View.GONE);
                } else {
                    // Offline, only a toast is shown and the results list is left as it was.
                    discovery.showToastResId(2132017676);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final long n = (long) o;
                final List list = (List) o2;
                // Throws if the list is null, before any bundle is built.
                Intrinsics.checkNotNullParameter(list, "videosList");
                final Bundle bundle = new Bundle();
                final long playListId = n;
                bundle.putLong("playListId", playListId);
                // putParcelableArrayList needs an ArrayList, so the list's items are copied into
                // one; each item must be Parcelable for the bundle to be written.
                final ArrayList parcelableArrayList = new ArrayList<>();
                parcelableArrayList.addAll((Collection) list);
                bundle.putParcelableArrayList("videosList", parcelableArrayList);
                // Navigates with the playlist id and the copied videos as arguments.
                NavHostFragment.findNavController((FragmentYtPlaylist) target).navigate(2131361875, bundle, null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                final String folderName = (String) o;
                final List songList = (List) o2;
                Intrinsics.checkNotNullParameter(folderName, "folderName");
                Intrinsics.checkNotNullParameter(songList, "songList");
                final FolderAudioFragment folderAudioFragment = (FolderAudioFragment) target;
                final FolderViewModel folderViewModel = folderAudioFragment.folderViewModelDelegate.getValue();
                folderViewModel.getClass();
                // Songs and folder name are set on the view model before navigating, so they are
                // in place by the time the destination screen opens.
                folderViewModel.songs.setValue(songList);
                folderViewModel.folderName.setValue(folderName);
                NavHostFragment.findNavController(folderAudioFragment).navigate(2131362313, null, null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                final CharSequence charSequence = (CharSequence) o;
                final int startIndex = (int) o2;
                // Throws if the sequence is null, before any search.
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                // Position of the first delimiter char at or after the start index, each one char long
                final char[] array = (char[]) target;
                // Case-sensitive search; every delimiter here is a single char, which is why the
                // length reported below is 1.
                final int index = StringsKt.indexOfAny(charSequence, array, startIndex, false);
                // A negative index means no delimiter at or after startIndex, and null ends the
                // search.
                if (index < 0) {
                    return null;
                }
                // Example: text "a,b;c", delimiters {',', ';'}, start 2 gives index 3 and returns
                // (3, 1).
                return new Pair<Integer, Integer>(index, 1);
            }
            default: {
                final CharSequence charSequence2 = (CharSequence) o;
                final int startIndex = (int) o2;
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                // Finds the first delimiter string at or after the start index, then returns its position and length
                final Collection collection = (Collection) target;
                final int size = collection.size();
                Pair pair = null;
                search:
                {
                    // With exactly one delimiter, a plain case-sensitive indexOf is enough. An
                    // empty collection goes on to the scan, matches nothing, and returns null.
                    if (size == 1) {
                        final String single = (String) CollectionsKt.single((Iterable) collection);
                        final int found = StringsKt.indexOf(charSequence2, single, startIndex, false);
                        if (found >= 0) {
                            // The matched string is kept rather than its length, so one conversion
                            // at the end serves both paths.
                            pair = new Pair<Integer, String>(found, single);
                        }
                        break search;
                    }
                    // A negative start is clamped to 0 so the scan begins at the first character.
                    int start = startIndex;
                    if (startIndex < 0) {
                        start = 0;
                    }
                    // The range runs up to the length inclusive, so a position just past the last
                    // char is still tried; a start beyond the length gives an empty range and
                    // null.
                    final kotlin.ranges.IntProgression intRange = new kotlin.ranges.IntRange(start, charSequence2.length());
                    // Strings use the String overload of regionMatches; other char sequences use
                    // the generic implementation; the scan logic is otherwise the same.
                    final boolean isString = charSequence2 instanceof String;
                    final int step = intRange.getStep();
                    final int last = intRange.getLast();
                    if (isString) {
                        if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                            while (true) {
                                // At each position the delimiters are tried in the collection's
                                // iteration order, and the first one that matches wins, not the
                                // longest: with ["ab", "a"] on "xab" the result at position 1 is
                                // "ab", with ["a", "ab"] it is "a".
                                final Iterator<Object> iterator2 = ((Iterable) collection).iterator();
                                Object next;
                                String s;
                                do {
                                    if (!iterator2.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = iterator2.next();
                                    s = (String) next;
                                } while (!StringsKt.regionMatches(s, 0, (String) charSequence2, start, s.length(), false));
                                final String matched = (String) next;
                                if (matched != null) {
                                    pair = new Pair<Integer, String>(start, matched);
                                    break search;
                                }
                                // Stops after the last position in the range has been tried
                                // without a match.
                                if (start == last) {
                                    break;
                                }
                                start += step;
                            }
                        }
                    } else if ((step > 0 && start <= last) || (step < 0 && last <= start)) {
                        while (true) {
                            final Iterator<Object> iterator3 = ((Iterable) collection).iterator();
                            Object next;
                            String s2;
                            do {
                                if (!iterator3.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator3.next();
                                s2 = (String) next;
                            } while (!StringsKt.regionMatchesImpl(s2, 0, charSequence2, start, s2.length(), false));
                            final String matched = (String) next;
                            if (matched != null) {
                                pair = new Pair<Integer, String>(start, matched);
                                break search;
                            }
                            if (start == last) {
                                break;
                            }
                            start += step;
                        }
                    }
                }
                // No delimiter at any position from start onward.
                if (pair == null) {
                    return null;
                }
                // Converts the match to (index, delimiter length), e.g. "ab" found at 1 gives (1,
                // 2).
                return new Pair<Integer, Integer>((int) pair.getFirst(), ((String) pair.getSecond()).length());
            }
        }
    }
}
