package B1;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

/** Glide ResourceDecoder under its short names: a(data, options) says if it can decode, b(...) decodes to a D1.y_2. */
public interface i_2 extends ResourceDecoder<Object, Object> {
    /** Whether this decoder can decode the data (handles). */
    boolean a(Object data, h_2 options) throws IOException;

    /** Decodes the data at the requested size; null when it cannot (decode). */
    D1.y_2 b(Object data, int width, int height, h_2 options) throws IOException;

    @Override
    default boolean handles(Object data, Options options) throws IOException {
        return a(data, new h_2(options));
    }

    @Override
    default D1.y_2 decode(Object data, int width, int height, Options options) throws IOException {
        return b(data, width, height, new h_2(options));
    }
}
