/*
 * Passes loaded metadata and failures on to the wrapped callback, unchanged.
 */
package f2;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/** Emoji metadata callback that hands results on to another callback (q reports a failure). */
public class b_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public b_2(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        callback.onLoaded(metadataRepo);
    }

    @Override
    public void onFailed(Throwable throwable) {
        callback.onFailed(throwable);
    }

    /**
     * Goes through onFailed, so a subclass that overrides onFailed also sees failures reported
     * this way.
     */
    public void q(Throwable throwable) {
        onFailed(throwable);
    }
}
