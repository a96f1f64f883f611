/*
 * Turns the radio button picked on the sorting sheet into a MediaStore sort clause, remembers the
 * button and closes the sheet. When the clause changed, it also stores the clause and reloads the
 * songs through the sheet's view model.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.provider.MediaStore.Audio.Media;
import android.widget.RadioGroup;

import app.preferences.AppPreferences;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel;
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType;
import com.music.audioplayer.playmp3music.ui.sheets.SortingBottomSheet;

public final class SortingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SortingBottomSheet sheet;

    public SortingCheckedChangeListener(SortingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The checked button id is stored on every change, even when the resulting sort clause
        // ends up unchanged.
        editor.putInt("sorting_selected_button", checkedId);
        editor.apply();

        // Starts from the MediaStore default order, which is kept for default_sort and for any id
        // not matched below.
        String sortOrder = Media.DEFAULT_SORT_ORDER;

        if (checkedId != R.id.default_sort) {
            if (checkedId == R.id.name_key_sort) {
                sortOrder = Media.TITLE;
            } else if (checkedId == R.id.name_key_desc_sort) {
                // Descending variants append " DESC" to the column name, so name_key_desc_sort
                // yields "title DESC".
                sortOrder = "title DESC";
            } else if (checkedId == R.id.album_sort) {
                // Album and artist sort on MediaStore's key columns, not the display names.
                sortOrder = Media.ALBUM_KEY;
            } else if (checkedId == R.id.artist_sort) {
                sortOrder = Media.ARTIST_KEY;
            } else if (checkedId == R.id.year_desc_sort) {
                sortOrder = Media.YEAR + " DESC";
            } else if (checkedId == R.id.date_added_desc_sort) {
                sortOrder = Media.DATE_ADDED + " DESC";
            } else if (checkedId == R.id.duration_desc_sort) {
                sortOrder = Media.DURATION + " DESC";
            }
        }

        // The sheet closes before the comparison, so it is dismissed whether or not a reload
        // follows.
        sheet.dismiss();

        // Check if the selected sort order is different from the current one
        if (!sortOrder.equals(AppPreferences.getSongSortOrder())) {
            // Save the new sort order to SharedPreferences
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            editor2.putString("song_sort_order", sortOrder);
            editor2.apply();

            // Reload the songs list with the new sort order
            sheet.getViewModel().reload(ReloadType.Songs);
        }
    }
}
