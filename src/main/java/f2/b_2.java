package f2;

import android.net.Uri;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/** Emoji metadata callback that hands results on to another callback (q reports a failure); o tells MediaStore uris. */
public class b_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public b_2(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    /** True for a content://media/... uri (as Glide's MediaStoreUtil.isMediaStoreUri). */
    public static boolean o(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        callback.onLoaded(metadataRepo);
    }

    @Override
    public void onFailed(Throwable throwable) {
        callback.onFailed(throwable);
    }

    public void q(Throwable throwable) {
        onFailed(throwable);
    }
}
