package C1;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

/** Glide ThumbFetcher factory under a short name: a MediaStore thumbnail stream fetcher for an image or video Uri. */
public final class b_2 {
    private b_2() {
    }

    /** The image thumbnail fetcher (query kind 0) or the video one (kind 1) for the Uri. */
    public static ThumbFetcher c(Context context, Uri uri, a_2 query) {
        return query.kind == 1 ? ThumbFetcher.buildVideoFetcher(context, uri) : ThumbFetcher.buildImageFetcher(context, uri);
    }
}
