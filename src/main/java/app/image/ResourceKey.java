/*
 * Glide transition options for drawables whose equality also requires the other object to be a
 * ResourceKey.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class ResourceKey extends TransitionOptions<ResourceKey, Drawable> {

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResourceKey && super.equals(other);
    }
}
