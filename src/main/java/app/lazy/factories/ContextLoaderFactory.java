/*
 * Glide factory that builds a MediaUriLoader for its loaderType, so one factory class serves four
 * model kinds.
 */
package app.lazy.factories;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ContextLoaderFactory implements ModelLoaderFactory<Object, Object> {
   public final int loaderType;
   public final Context context;

   public ContextLoaderFactory(Context context, int loaderType) {
      this.loaderType = loaderType;
      this.context = context;
   }

   @Override
   public final ModelLoader<Object, Object> build(MultiModelLoaderFactory multiFactory) {
      ModelLoader<Object, Object> loader;
      switch (this.loaderType) {
         case 0:
            // Kinds 0 and 1 keep the context as given; kind 2 and the fallback store its
            // application context instead.
            loader = new MediaUriLoader(this.context, 0, false);
            break;
         case 1:
            loader = new MediaUriLoader(this.context, 1, false);
            break;
         case 2:
            loader = new MediaUriLoader(this.context, 2);
            break;
         // Any loaderType other than 0 to 2 builds the video-thumbnail kind 3.
         default:
            loader = new MediaUriLoader(this.context, 3);
      }

      return loader;
   }

   @Override
   public final void teardown() {
   }
}
