/*
 * Turns six MediaStore sort columns into SortingItem rows for a picker, each with a localised
 * title and a system icon. The row whose column matches the stored one is flagged as selected.
 */
package app.sorting;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.model.SortingItem;
import com.music.audioplayer.playmp3music.R;

/** Builds the rows of the song sorting sheet, marking the stored sort column as selected. */
public final class SortOrders {
    /**
     * TYPES, titles and icons are parallel arrays matched by index, so a new column needs an entry
     * in all three at the same position.
     */
    private static final String[] TYPES = {"date_modified", "title", "album", "artist", "_size", "duration"};

    private SortOrders() {
    }

    /** One SortingItem per song sort column; the one equal to selectedType is selected. */
    public static List<Object> buildSortingItems(Context context, String selectedType) {
        int[] titles = {R.string.sort_date_modified, R.string.sort_title, R.string.album,
                R.string.sort_artist, R.string.sort_size, R.string.sort_duration};
        int[] icons = {android.R.drawable.ic_menu_my_calendar, android.R.drawable.ic_menu_sort_alphabetically,
                android.R.drawable.ic_menu_gallery, android.R.drawable.ic_menu_myplaces,
                android.R.drawable.ic_menu_sort_by_size, android.R.drawable.ic_menu_recent_history};
        List<Object> items = new ArrayList<>(TYPES.length);
        for (int i = 0; i < TYPES.length; i++) {
            // Without a context the raw column name serves as the title.
            String title = context != null ? context.getString(titles[i]) : TYPES[i];
            // A null selectedType matches no row, so none is selected; with "title" only the
            // second row is.
            items.add(new SortingItem(TYPES[i], TYPES[i], title, icons[i], TYPES[i].equals(selectedType)));
        }
        return items;
    }
}
