/*
 * Groups unrelated static helpers that share no state. The only links are that x builds on y, and
 * that AppExtensions hands its song conversion to I.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.KClass;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.dsl.DefinitionBindingKt;

/** Mixed helpers: navigation, dialogs, logging, Koin binding, emoji config and song conversion. */
public final class f_2 {
    private f_2() {
    }

    /** Also binds a Koin definition (module, factory) to a secondary type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Pair definition, KClass secondaryType) {
        // The pair must hold a Module first and an InstanceFactory second; any other contents fail
        // these casts with ClassCastException.
        KoinDefinition koinDefinition =
                new KoinDefinition((Module) definition.getFirst(), (InstanceFactory) definition.getSecond());
        DefinitionBindingKt.bind(koinDefinition, secondaryType);
    }

    /** The default downloadable-font EmojiCompat config with its loader, or null when no font provider is installed. */
    public static Y.r_2 g(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        // Null passes straight through, so callers have to handle a device that has no font
        // provider.
        return config == null ? null : new Y.r_2(config);
    }

    /** Converts stored playlist song rows to Song models, keeping their order. */
    public static ArrayList<Song> I(List<SongEntity> entities) {
        // The list is sized to the input up front, and an empty input gives an empty list.
        ArrayList<Song> songs = new ArrayList<>(entities.size());
        for (SongEntity entity : entities) {
            // The year is turned into text with String.valueOf, so year 2004 becomes "2004". The
            // last five arguments are the same constants for every song and do not come from the
            // row.
            songs.add(new Song(entity.getId(), entity.getTitle(), entity.getTrackNumber(),
                    String.valueOf(entity.getYear()), entity.getDuration(), entity.getData(),
                    entity.getDateAdded(), entity.getAlbumId(), entity.getAlbumName(), entity.getArtistId(),
                    entity.getArtistName(), "", "", false, 1));
        }
        return songs;
    }

    /** Debug log tagged with the owner's simple class name. */
    public static void v(Object owner, String message) {
        // The tag is the runtime class's simple name, so passing a Class object logs under Class
        // rather than under that class's own name.
        Log.d(owner.getClass().getSimpleName(), message);
    }

    /** Error log tagged with the owner's simple class name. */
    public static void w(Object owner, String message) {
        Log.e(owner.getClass().getSimpleName(), message);
    }

    /** Material dialog builder for the fragment's context, with the given title. */
    public static MaterialAlertDialogBuilder x(Fragment fragment, int titleRes) {
        return y(fragment).setTitle(titleRes);
    }

    /** Material dialog builder for the fragment's context. */
    public static MaterialAlertDialogBuilder y(Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call x
        // and y only while it is attached.
        return new MaterialAlertDialogBuilder(fragment.requireContext());
    }
}
