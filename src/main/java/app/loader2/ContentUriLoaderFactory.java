/*
 * Creates a content-URI model loader that holds a reference back to this factory, through which
 * the loader can reach the stored ContentResolver.
 */
package app.loader2;

import android.content.ContentResolver;

public final class ContentUriLoaderFactory implements ModelLoaderFactory {
   public final int variant;
   public final ContentResolver resolver;

   public ContentUriLoaderFactory(ContentResolver resolver, int variant) {
      this.variant = variant;
      this.resolver = resolver;
   }

   @Override
   public final ModelLoader build(LoaderRegistry registry) {
      // Every variant value, including unlisted ones, yields a new ContentUriLoader; the registry
      // argument is not used.
      switch (this.variant) {
         case 0:
            return new ContentUriLoader(this);
         case 1:
            return new ContentUriLoader(this);
         default:
            return new ContentUriLoader(this);
      }
   }
}
