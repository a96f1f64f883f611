/*
 * Comparator whose sort rule is picked by a type code at construction. The rules cover songs,
 * albums, playlists, map entries, ordered records, pager pages and views, reflected methods and
 * named members, prioritized items and variables. Each call casts both arguments to the classes
 * its branch expects, so a list mixing other types throws ClassCastException. Branches that pass
 * the second argument before the first give the reverse of the order compareValues gives, putting
 * the newest, largest or highest first.
 */
package app.callbacks2;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.V;

import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.reflect.jvm.internal.n_2;

public final class SortComparator implements Comparator {

    public final int type;


    public SortComparator(int type) {
        this.type = type;
    }


    public final int compare(Object first, Object second) {
        // Defaults for cases 16 and 14: views of equal depth give 0, and a decor view on the first
        // side sorts after a non-decor one.
        int zOrder = 0;
        int decorOrder = 1;
        switch (this.type) {
            case 0:
                // Newest first: with the arguments swapped, a later date added sorts earlier.
                return sorting.Comparisons.compareValues(((Song) second).getDateAdded(), ((Song) first).getDateAdded());
            case 1:
                // Albums are ordered by the date added of their first song, newest first;
                // getFirstSong() is called on every comparison.
                return sorting.Comparisons.compareValues(((com.music.audioplayer.playmp3music.helpers.audios.models.Album) second).getFirstSong().getDateAdded(), ((com.music.audioplayer.playmp3music.helpers.audios.models.Album) first).getFirstSong().getDateAdded());
            case 2:
                // Uses the natural ordering of the elements themselves.
                return ((Comparable) first).compareTo((Comparable) second);
            case 3:
                // Cases 3 and 4 both sort map entries by their Integer key, in compareValues
                // order.
                return sorting.Comparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 4:
                return sorting.Comparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 5:
                return sorting.Comparisons.compareValues(((ordering.OrderedEntry) first).order, ((ordering.OrderedEntry) second).order);
            case 6:
                return sorting.Comparisons.compareValues(((ordering.OrderedGroup) first).order, ((ordering.OrderedGroup) second).order);
            case 7:
                // The album with the most songs comes first.
                return sorting.Comparisons.compareValues(((com.music.audioplayer.playmp3music.helpers.audios.models.Album) second).songs.size(), ((com.music.audioplayer.playmp3music.helpers.audios.models.Album) first).songs.size());
            case 8:
                return sorting.Comparisons.compareValues(((PlaylistWithSongs) first).getPlaylistEntity().getPlaylistName(), ((PlaylistWithSongs) second).getPlaylistEntity().getPlaylistName());
            case 9:
                // Cases 9 and 12 order playlists by song count, 9 in compareValues order and 12
                // reversed. Cases 8, 10 and 11 do the same by name, with 11 reversed.
                return sorting.Comparisons.compareValues(((List) ((PlaylistWithSongs) first).getSongs()).size(), ((List) ((PlaylistWithSongs) second).getSongs()).size());
            case 10:
                return sorting.Comparisons.compareValues(((PlaylistWithSongs) first).getPlaylistEntity().getPlaylistName(), ((PlaylistWithSongs) second).getPlaylistEntity().getPlaylistName());
            case 11:
                return sorting.Comparisons.compareValues(((PlaylistWithSongs) second).getPlaylistEntity().getPlaylistName(), ((PlaylistWithSongs) first).getPlaylistEntity().getPlaylistName());
            case 12:
                return sorting.Comparisons.compareValues(((List) ((PlaylistWithSongs) second).getSongs()).size(), ((List) ((PlaylistWithSongs) first).getSongs()).size());
            case 13:
                {
                    pager.PageInfo firstInfo = (pager.PageInfo) first;
                    pager.PageInfo secondInfo = (pager.PageInfo) second;
                    // Difference of positions: positions 3 and 7 give -4, so the lower position
                    // comes first.
                    return firstInfo.position - secondInfo.position;
                }
            case 14:
                {
                    View firstView = (View) first;
                    View secondView = (View) second;
                    pager.PageLayoutParams firstParams = (pager.PageLayoutParams) firstView.getLayoutParams();
                    pager.PageLayoutParams secondParams = (pager.PageLayoutParams) secondView.getLayoutParams();
                    boolean isDecor = firstParams.isDecor;
                    // Non-decor views come before decor views. Two views of the same kind sort by
                    // position; for example, 2 and 5 give -3.
                    if (isDecor != secondParams.isDecor) {
                        if (!isDecor) {
                            decorOrder = -1;
                        }
                    } else {
                        decorOrder = firstParams.position - secondParams.position;
                    }
                    return decorOrder;
                }
            case 15:
                {
                    int[] firstPair = (int[]) first;
                    int[] secondPair = (int[]) second;
                    // Arrays are sorted by their first element only; later elements never break
                    // ties.
                    return firstPair[0] - secondPair[0];
                }
            case 16:
                {
                    View firstView = (View) first;
                    View secondView = (View) second;
                    WeakHashMap viewRegistry = V.a;
                    float firstDepth = ViewCompat.getZ(firstView);
                    float secondDepth = ViewCompat.getZ(secondView);
                    // Higher Z comes first: a Z of 8 against 2 returns -1. If either Z is NaN,
                    // both tests fail and 0 is returned.
                    if (firstDepth > secondDepth) {
                        zOrder = -1;
                    } else if (firstDepth < secondDepth) {
                        zOrder = 1;
                    }
                    return zOrder;
                }
            case 17:
                // Cases 17 and 18 sort by the text getName() returns.
                return sorting.Comparisons.compareValues(((Method) first).getName(), ((Method) second).getName());
            case 18:
                return sorting.Comparisons.compareValues(((n_2) (reflection.NamedMember) first).getName(), ((n_2) (reflection.NamedMember) second).getName());
            case 19:
                {
                    priority.PrioritizedItem firstItem = (priority.PrioritizedItem) first;
                    // Computed as second minus first, so priority 9 against 4 gives -5 and the
                    // higher priority comes first.
                    return ((priority.PrioritizedItem) second).getPriority() - firstItem.getPriority();
                }
            default:
                {
                    variables.Variable firstVariable = (variables.Variable) first;
                    variables.Variable secondVariable = (variables.Variable) second;
                    // Variables sort by ascending id; for example, 10 against 3 gives 7.
                    return firstVariable.id - secondVariable.id;
                }
        }
    }
}
