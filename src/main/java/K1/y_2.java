/*
 * Glide decoder whose behaviour is fixed by the variant passed at construction: 0 wraps a Bitmap
 * in B3.a_2, 1 wraps a Drawable in M1.c_2, and any other value wraps a File in B3.a_2. handles
 * accepts every source for every variant.
 */
package K1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class y_2 implements ResourceDecoder<Object, Object> {
    public final int a;

    public y_2(int variant) {
        a = variant;
    }

    @Override // ResourceDecoder
    public final boolean handles(Object source, Options options) {
        switch (this.a) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        return true;
    }

    @Override // ResourceDecoder
    public final Resource<Object> decode(Object source, int width, int height, Options options) {
        switch (this.a) {
            case 0:
                return new B3.a_2((Bitmap) source, 1);
            case 1:
                Drawable drawable = (Drawable) source;
                // A null drawable yields a null resource rather than a wrapper.
                return drawable != null ? new M1.c_2(drawable, 0) : null;
            default:
                return new B3.a_2((File) source);
        }
    }
}
