package K1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** A Glide bitmap Transformation under its short name (what transform() takes). */
public interface h_2 extends Transformation<Bitmap> {
}
