/*
 * Writes the ascending or descending song sort direction chosen on the sorting sheet to
 * preferences, then asks the sheet to refresh its views and save the sort order.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.preferences.AppPreferences;

import com.music.audioplayer.playmp3music.commons.enums.SortingOrder;
import com.music.audioplayer.playmp3music.ui.sheets.SortingAudioBottomSheet;

public final class SortOrderClickListener implements View.OnClickListener {

    /**
     * 0 selects ascending; any other value selects descending.
     */
    public final int sortIndex;
    public final SortingAudioBottomSheet sheet;

    public SortOrderClickListener(SortingAudioBottomSheet sheet, int sortIndex) {
        this.sortIndex = sortIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch(sortIndex){
            case 0:
                SharedPreferences pref = AppPreferences.sharedPreferences;
                String value = SortingOrder.ASC.toString();

                SharedPreferences pref1 = AppPreferences.sharedPreferences;

                SharedPreferences.Editor editor = pref1.edit();
                // The enum's toString value is stored under "song_sorting_asc_desc". apply updates
                // the in-memory preferences at once and writes to disk in the background, so reads
                // made by the sheet calls that follow already return the new value.
                editor.putString("song_sorting_asc_desc", value);
                editor.apply();

                sheet.updateSortingViews();
                sheet.saveSortOrder();
                break;
            default:
                pref = AppPreferences.sharedPreferences;
                value = SortingOrder.DESC.toString();

                pref1 = AppPreferences.sharedPreferences;

                editor = pref1.edit();
                editor.putString("song_sorting_asc_desc", value);
                editor.apply();

                sheet.updateSortingViews();
                sheet.saveSortOrder();
        }

    }

}
