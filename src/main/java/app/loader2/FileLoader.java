/*
 * Model loader that pairs a key with a ModelFetcher for a model, with behaviour picked by the
 * variant field. Variant 0 accepts any object, variant 1 expects a File, and any other value
 * accepts nothing.
 */
package app.loader2;

import fetcher.FileFetcher;
import load.Options;

import java.io.File;

public final class FileLoader implements ModelLoader {
   public final int variant;
   public static final FileLoader INSTANCE = new FileLoader(0);

   public FileLoader(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean handles(Object model) {
      switch (this.variant) {
         case 0:
            return true;
         case 1:
            // The cast throws ClassCastException for a non-File model, so variant 1 never reports
            // true for other types.
            File file = (File)model;
            return true;
         default:
            return false;
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch (this.variant) {
         case 0:
            FileFetcher key = new FileFetcher(model);
            // Variant 0 passes mode 1 to ModelFetcher and variant 1 passes mode 0; other variants
            // return null.
            ModelFetcher fetcher = new ModelFetcher(model, 1);
            return new LoadData(key, fetcher);
         case 1:
            File file = (File)model;
            FileFetcher fileKey = new FileFetcher(file);
            ModelFetcher fileFetcher = new ModelFetcher(file, 0);
            return new LoadData(fileKey, fileFetcher);
         default:
            return null;
      }
   }
}
