/*
 * Wraps a Glide DownsampleStrategy so it can be passed wherever this type is expected. Both sizing
 * methods hand their four dimensions straight to the wrapped strategy, so the scale factor and
 * rounding always match it. T1.a_2.g stores an instance through g as a request option value.
 */
package K1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide DownsampleStrategy under its short name, handing on to a real strategy; g is the option it is stored under. */
public final class m_2 extends DownsampleStrategy {
    /** The option a downsample strategy is set with (DownsampleStrategy.OPTION). */
    public static final B1.g_2 g = new B1.g_2(DownsampleStrategy.OPTION);

    /**
     * Supplied by the caller and never replaced. Every answer comes from it.
     */
    private final DownsampleStrategy base;

    public m_2(DownsampleStrategy base) {
        this.base = base;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return base.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return base.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
