/*
 * Factory whose variant picks the model loader that build returns. Variants 0 and 3 give file
 * loaders, and 1 and 2 give byte-array loaders with converter mode 0 or 1. Variants 4 to 6 wrap a
 * registry loader from Uri to an asset descriptor, parcel descriptor or stream in a string
 * adapter, and any other value wraps a UrlModel stream loader.
 */
package app.loader2;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import bytes.ByteArrayLoader;

import java.io.InputStream;

public final class UriLoaderFactory implements ModelLoaderFactory {
   public final int variant;
   public static final UriLoaderFactory INSTANCE = new UriLoaderFactory(0);

   public UriLoaderFactory(int variant) {
      this.variant = variant;
   }

   @Override
   public final ModelLoader build(LoaderRegistry registry) {
      switch (this.variant) {
         case 0:
            // Variant 0 returns the shared FileLoader.INSTANCE rather than a new object, while
            // variant 3 builds a fresh File-only loader.
            return FileLoader.INSTANCE;
         case 1:
            return new ByteArrayLoader(new ByteArrayConverter(0), 1);
         case 2:
            return new ByteArrayLoader(new ByteArrayConverter(1), 1);
         case 3:
            return new FileLoader(1);
         case 4:
            ModelLoader assetLoader = registry.build(Uri.class, AssetFileDescriptor.class);
            return new StringUriLoader(assetLoader, 0);
         case 5:
            ModelLoader fileDescriptorLoader = registry.build(Uri.class, ParcelFileDescriptor.class);
            return new StringUriLoader(fileDescriptorLoader, 0);
         case 6:
            ModelLoader streamLoader = registry.build(Uri.class, InputStream.class);
            return new StringUriLoader(streamLoader, 0);
         default:
            ModelLoader urlLoader = registry.build(UrlModel.class, InputStream.class);
            return new UrlStreamLoader(urlLoader);
      }
   }
}
