/*
 * Glide ModelLoader whose kind picks the model and fetcher. Kind 0 takes a PlaylistSongsKey and
 * uses PlaylistPreviewFetcher, and kind 1 takes any MediaStore Uri. Kinds 2 and 3 take MediaStore
 * image or video Uris and serve only thumbnail-sized requests. Glide calls handles() to choose a
 * loader and then buildLoadData, where a null result means this loader declines.
 */
package app.lazy.factories;

import H1.k;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.music.audioplayer.playmp3music.helpers.audios.glide.playlistPreview.PlaylistPreviewFetcher;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class MediaUriLoader implements ModelLoader<Object, Object> {
   public final int kind;
   public final Context appContext;

   /**
    * Stores the application context; both branches do the same.
    */
   public MediaUriLoader(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 3:
            this.appContext = context.getApplicationContext();
            break;
         default:
            this.appContext = context.getApplicationContext();
      }
   }

   /**
    * Keeps the context exactly as passed; ContextLoaderFactory uses this for kinds 0 and 1.
    */
   public MediaUriLoader(Context context, int kind, boolean useGivenContext) {
      this.kind = kind;
      this.appContext = context;
   }

   @Override
   public final LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
      LoadData<Object> loadData;
      switch (this.kind) {
         case 0:
            PlaylistSongsKey key = (PlaylistSongsKey) model;
            Intrinsics.checkNotNullParameter(key, "model");
            Intrinsics.checkNotNullParameter(options, "options");
            loadData = new LoadData(new W1.e_2(key), new PlaylistPreviewFetcher(this.appContext, key));
            break;
         case 1:
            Uri contentUri = (Uri) model;
            Object fetcherKey = k.g;
            loadData = new LoadData(new W1.e_2(contentUri), new k(0, this.appContext, contentUri));
            break;
         case 2:
            Uri imageUri = (Uri) model;
            // Integer.MIN_VALUE is Glide's original-size marker; only known sizes up to 512 by 384
            // get a thumbnail fetcher, so 300x200 is served while 800x600 returns null for other
            // loaders.
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
               Object imageQuery = C1.a_2.c;
               ContentResolver imageResolver = this.appContext.getContentResolver();
               loadData = new LoadData(new W1.e_2(imageUri), ThumbFetcher.buildImageFetcher(this.appContext, imageUri));
            } else {
               loadData = null;
            }
            break;
         default:
            Uri videoUri = (Uri) model;
            loadData = null;
            if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
               Long frame = (Long) options.get(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME);
               // Only a request for the default frame (-1) is served from the thumbnail; a request
               // for a specific frame gets null.
               if (frame != null && frame.longValue() == -1L) {
                  Object videoQuery = C1.a_2.c;
                  ContentResolver videoResolver = this.appContext.getContentResolver();
                  loadData = new LoadData(new W1.e_2(videoUri), ThumbFetcher.buildVideoFetcher(this.appContext, videoUri));
               } else {
                  loadData = null;
               }
            }
      }

      return loadData;
   }

   @Override
   public final boolean handles(Object model) {
      boolean handles;
      switch (this.kind) {
         case 0:
            // Every PlaylistSongsKey is accepted; a null model throws here.
            Intrinsics.checkNotNullParameter((PlaylistSongsKey) model, "model");
            handles = true;
            break;
         case 1:
            handles = MediaStoreUtil.isMediaStoreUri((Uri) model);
            break;
         case 2:
            // Kinds 2 and 3 split MediaStore Uris on a "video" path segment: a Uri with that
            // segment goes to kind 3, and all others go to kind 2.
            handles = MediaStoreUtil.isMediaStoreUri((Uri) model) && !((Uri) model).getPathSegments().contains("video");
            break;
         default:
            handles = MediaStoreUtil.isMediaStoreUri((Uri) model) && ((Uri) model).getPathSegments().contains("video");
      }

      return handles;
   }
}
