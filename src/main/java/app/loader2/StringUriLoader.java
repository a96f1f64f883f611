package app.loader2;

import android.net.Uri;
import android.text.TextUtils;

import load.Options;

import java.io.File;
import java.net.URL;

/**
 * Adapts a String path or a URL into the model type another loader expects and delegates to it.
 * Kind 0 handles strings, and every other kind handles URLs.
 */
public final class StringUriLoader implements ModelLoader {
   public final int kind;
   public final ModelLoader loader;

   public StringUriLoader(ModelLoader loader, int kind) {
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final boolean handles(Object model) {
      switch (this.kind) {
         case 0:
            String path = (String)model;
            return true;
         default:
            URL url = (URL)model;
            return true;
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch (this.kind) {
         case 0:
            String path = (String)model;
            Uri uri = null;
            if(!TextUtils.isEmpty(path)) {
               if(path.charAt(0) == 47) {
                  uri = Uri.fromFile(new File(path));
               } else {
                  Uri parsed = Uri.parse(path);
                  if(parsed.getScheme() == null) {
                     uri = Uri.fromFile(new File(path));
                  } else {
                     uri = parsed;
                  }
               }
            }

            // The wrapped loader is first asked whether it handles the Uri, and null is returned
            // if it does not.
            return uri != null && this.loader.handles(uri)?this.loader.buildLoadData(uri, width, height, options):null;
         default:
            URL url = (URL)model;
            UrlModel urlModel = new UrlModel(url);
            // The URL branch wraps the URL in a UrlModel and calls the wrapped loader without a
            // handles check.
            return this.loader.buildLoadData(urlModel, width, height, options);
      }
   }
}
