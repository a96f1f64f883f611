package app.image;

import com.bumptech.glide.m_2;

/**
 * Key whose equality also requires the other object to be a ResourceKey, so an equal base-class
 * key of some other subclass does not match.
 */
public final class ResourceKey extends m_2 {

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResourceKey && super.equals(other);
    }
}
