package androidx.window.layout;

import android.graphics.Rect;

/** Folding feature of a window layout: wraps a FoldingFeature reported by WindowInfoTracker. */
public final class f_2 implements FoldingFeature {
    public final FoldingFeature feature;

    public f_2(FoldingFeature feature) {
        this.feature = feature;
    }

    @Override
    public Rect getBounds() {
        return feature.getBounds();
    }

    @Override
    public boolean isSeparating() {
        return feature.isSeparating();
    }

    @Override
    public FoldingFeature.OcclusionType getOcclusionType() {
        return feature.getOcclusionType();
    }

    @Override
    public FoldingFeature.Orientation getOrientation() {
        return feature.getOrientation();
    }

    @Override
    public FoldingFeature.State getState() {
        return feature.getState();
    }
}
