/*
 * Builds a small audio table behind the "media" authority, fills it with five rows, and checks
 * what MediaStoreSongRepository returns from it under different saved sort orders. setUp must
 * register the provider, initialise AppPreferences, create the repository and insert the rows, in
 * that order. saveOrder writes the sort key that the repository reads on its next call. Rows 4 and
 * 5 never appear in any expected list: row 4 has is_music 0, and row 5 lasts only 5,000 ms while
 * the kept songs last at least 180,000 ms.
 */
package app.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import app.preferences.AppPreferences;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Songs read through the app's repository from a MediaStore stand-in that runs the query on SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaStoreSongRepositoryTest {

    /** The test's MediaStore: one audio table, queried with the selection, arguments and order it is given. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) opens an in-memory database, so each provider instance
         * starts empty and nothing is left on disk.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, track INTEGER, duration INTEGER,"
                    + " _data TEXT, date_modified INTEGER, album_id INTEGER, album TEXT, artist_id INTEGER, artist TEXT,"
                    + " composer TEXT, album_artist TEXT, album_key TEXT, artist_key TEXT, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored: every query, whatever its path, runs against the one audio table
            // with the caller's projection, selection, arguments and order unchanged.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is not handed back; the given uri is returned as is, and song()
            // ignores the return value.
            db.insert("audio", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private FakeMediaStore store;
    private MediaStoreSongRepository repository;

    /**
     * Only id, title, artist, album, duration and is_music vary; track is always 3, album_id 7 and
     * artist_id 9, and date_modified is 100 plus the id, so row 5 gets 105. The composer,
     * album_artist, album_key and artist_key columns stay null.
     */
    private void song(long id, String title, String artist, String album, long durationMs, int isMusic) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("title", title);
        v.put("track", 3);
        v.put("duration", durationMs);
        v.put("_data", "/music/" + title + ".mp3");
        v.put("date_modified", 100 + id);
        v.put("album_id", 7);
        v.put("album", album);
        v.put("artist_id", 9);
        v.put("artist", artist);
        v.put("is_music", isMusic);
        store.insert(null, v);
    }

    @Before
    public void setUp() {
        // Registering under "media" sends the resolver's queries for that authority to
        // FakeMediaStore; the rows are inserted below, once the store exists.
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // What the Application does at start: the preferences live in this run's app.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        repository = new MediaStoreSongRepository(RuntimeEnvironment.getApplication());
        song(1, "beta", "Amy", "Second", 180_000, 1);
        // The null album is what lets the search test check that getAlbumName() comes back as an
        // empty string.
        song(2, "Alpha", "Zed", null, 240_000, 1);
        song(3, "gamma", "Bob", "First", 200_000, 1);
        song(4, "alarm tone", "Sys", "Tones", 180_000, 0);
        song(5, "short beep", "Sys", "Tones", 5_000, 1);
    }

    /**
     * searchSongs returns a raw ArrayList, so each element is cast to Song; an element of another
     * type would throw ClassCastException.
     */
    private static List<String> titles(List<?> songs) {
        List<String> titles = new ArrayList<>();
        for (Object song : songs) {
            titles.add(((Song) song).getTitle());
        }
        return titles;
    }

    private void saveOrder(String order) {
        // commit() writes synchronously, so the very next repository call already sees the new
        // order.
        AppPreferences.sharedPreferences.edit().putString("song_sort_order", order).commit();
    }

    @Test
    public void searchKeepsMusicLongerThanTheFilterInTheSavedOrder() {
        saveOrder("title");
        // Alpha, beta and gamma contain "a" and are music; "alarm tone" also contains "a" but is
        // dropped because its is_music is 0.
        ArrayList found = repository.searchSongs("a");
        assertEquals(List.of("Alpha", "beta", "gamma"), titles(found));

        Song alpha = (Song) found.get(0);
        assertEquals(2, alpha.getId());
        assertEquals("Zed", alpha.getArtistName());
        assertEquals("", alpha.getAlbumName());
        assertEquals(240_000, alpha.getDuration());
        assertEquals("/music/Alpha.mp3", alpha.getData());
        // 3 is the fixed track number that song() writes for every row.
        assertEquals(3, alpha.getTrackNumber());
    }

    @Test
    public void sortedSongsFollowTheSavedOrder() {
        saveOrder("title DESC");
        assertEquals(List.of("gamma", "beta", "Alpha"), titles(repository.getSortedSongs()));
        // song() never fills album_key or artist_key. These two expectations therefore follow the
        // album names ("" for the null, then First, then Second) and the artist names (Amy, Bob,
        // then Zed).
        saveOrder("album_key");
        assertEquals(List.of("Alpha", "gamma", "beta"), titles(repository.getSortedSongs()));
        saveOrder("artist_key");
        assertEquals(List.of("beta", "gamma", "Alpha"), titles(repository.getSortedSongs()));
        // An order the sorter does not know keeps the query's own order.
        saveOrder("duration DESC");
        // The expected list is plain duration DESC from the query: 240,000, then 200,000, then
        // 180,000 ms.
        assertEquals(List.of("Alpha", "gamma", "beta"), titles(repository.getSortedSongs()));
    }

    @Test
    public void preferenceDefaultsGateTheFirstLaunchAndPremium() {
        // Nothing is saved in this test, so these are the values a fresh set of preferences
        // reports.
        assertTrue(AppPreferences.getFirstTimeMusic());
        assertFalse(AppPreferences.isPremium());
        assertEquals("date_modified DESC", AppPreferences.getSongSortOrder());
    }
}
