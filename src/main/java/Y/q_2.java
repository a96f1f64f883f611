/*
 * Loads emoji metadata through the loader already held inside the given config. load first applies
 * any executor stored in f, then reads the config's loader by reflection and starts it with the
 * caller's callback. The method a is just another entry to load.
 */
package Y;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/** Loads the emoji font metadata of a downloadable-font config; f is the executor to load on (guarded by d). */
public final class q_2 implements EmojiCompat.MetadataRepoLoader {
    /** Lock for f. */
    public final Object d = new Object();
    /** Executor the font is fetched on; null lets the config pick its own. */
    public Executor f;
    public final FontRequestEmojiCompatConfig config;

    public q_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    /** Starts loading; the result or the failure goes to callback. */
    public void a(EmojiCompat.MetadataRepoLoaderCallback callback) {
        load(callback);
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        EmojiCompat.MetadataRepoLoader loader;
        try {
            // f is read under d, so a value written under the same lock from another thread is
            // seen here.
            synchronized (d) {
                if (f != null) {
                    config.setLoadingExecutor(f);
                }
            }
            // The config keeps its font loader in a package-private field with no public getter.
            Field field = EmojiCompat.Config.class.getDeclaredField("mMetadataLoader");
            field.setAccessible(true);
            loader = (EmojiCompat.MetadataRepoLoader) field.get(config);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A reflection or setup failure reaches the callback instead of being thrown, and
            // nothing is loaded.
            callback.onFailed(e);
            return;
        }
        // Runs outside the try, so an exception thrown by the loader itself propagates to the
        // caller.
        loader.load(callback);
    }
}
