/*
 * Kotlin Function1 callback on the main activity whose behaviour depends on the mode given at
 * construction. Mode 0 takes an Integer and moves the bottom navigation to a fixed item for the
 * values 2 and 3. Mode 1 and every other mode take a list of stored history rows and delete,
 * through the activity's view models, each row saved 25 or more whole days ago. An empty list does
 * nothing, and every mode returns Unit.INSTANCE.
 */
package a4;

import android.util.Log;

import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity;
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity;
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.HistoryViewModel;
import com.music.audioplayer.playmp3music.db.recognizer.db.view_models.SearchHistoryViewModel;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Calendar;
import java.util.List;

public final class HistoryCleanupCallback implements functions.Invokable1 {
    /**
     * Only 0 and 1 have their own cases; any other value runs the HistoryEntity cleanup.
     */
    public final int mode;

    public final MainActivity activity;


    public HistoryCleanupCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Values 2 and 3 both select the same bottom navigation item; any other value
                // leaves navigation untouched.
                int navigateBackToBrowse = ((Integer) obj).intValue();
                if (navigateBackToBrowse != 2) {
                    if (navigateBackToBrowse == 3) {
                        activity.getBinding().bottomNavigation.setSelectedItemId(2131361922);
                    }
                } else {
                    activity.getBinding().bottomNavigation.setSelectedItemId(2131361922);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List<SearchHistoryEntity> searchHistoryList = (List<SearchHistoryEntity>) obj;

                for (SearchHistoryEntity searchHistoryItem : searchHistoryList) {
                    long savedDate = searchHistoryItem.getSavedDate();
                    // The current time is read again for each row, so rows in one long list are
                    // measured against slightly different moments.
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();

                    // Create calendar instances for dates
                    Calendar calendarSaved = Calendar.getInstance();
                    // Both calendars are set straight from the two timestamps, so their difference
                    // equals timeInMillis minus savedDate.
                    calendarSaved.setTimeInMillis(savedDate);

                    Calendar calendarCurrent = Calendar.getInstance();
                    calendarCurrent.setTimeInMillis(timeInMillis);

                    // Log the saved date and current date
                    Log.d("YoutubeDataResult", "Search Saved date: " + calendarSaved);
                    Log.d("YoutubeDataResult", "Search Current date: " + calendarCurrent);

                    // Calculate the difference in days
                    long diffInMillis = calendarCurrent.getTimeInMillis() - calendarSaved.getTimeInMillis();
                    // The divisor is 86,400,000 ms, one day, and fits in an int. Integer division
                    // truncates: 24 days 23 hours gives 24 and the row is kept, while exactly 25
                    // days gives 25 and it is deleted. A saved date in the future gives a negative
                    // count and is kept.
                    long diffInDays = diffInMillis / (1000 * 60 * 60 * 24);

                    // Check if the difference is at least 25 days
                    if (diffInDays >= 25) {
                        // Delete the history item once it is at least 25 days old
                        activity.getSearchHistoryViewModel().deleteSingleValue(searchHistoryItem.getHistoryValue());
                        Log.d("YoutubeDataResult", "History Deleted: " + diffInDays);
                    } else {
                        Log.d("YoutubeDataResult", "History Not Deleted: " + diffInDays);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The branch for every mode other than 0 and 1, which expects a list of
                // HistoryEntity rows.
                List<HistoryEntity> it = (List<HistoryEntity>) obj;

                for (HistoryEntity ytSearch : it) {
                    long savedDate = ytSearch.getSavedDate();
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    Calendar calendarSaved = Calendar.getInstance();
                    calendarSaved.setTimeInMillis(savedDate);
                    Calendar calendarCurrent = Calendar.getInstance();
                    calendarCurrent.setTimeInMillis(timeInMillis);
                    Log.d("YoutubeDataResult", "YT Saved date: " + calendarSaved);
                    Log.d("YoutubeDataResult", "YT current date: " + calendarCurrent);
                    long diffInMillis = calendarCurrent.getTimeInMillis() - calendarSaved.getTimeInMillis();
                    // Same whole-day truncation and 25-day threshold as the search history branch
                    // above.
                    long diffInDays = diffInMillis / (1000 * 60 * 60 * 24);
                    if (diffInDays >= 25) {
                        // This list is cleaned by song title rather than by the entity itself.
                        activity.getHistoryViewModel().deleteSongByTitle(ytSearch.getSongTitle());
                        Log.d("YoutubeDataResult", "History Deleted: " + diffInDays);
                    } else {
                        // Rows under the threshold are only logged and stay in storage.
                        Log.d("YoutubeDataResult", "History Not Deleted: " + diffInDays);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }


}
