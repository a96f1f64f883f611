package X1;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Glide ByteBufferUtil under a short name. */
public final class b_2 {
    private b_2() {
    }

    /** Reads the whole stream into a direct ByteBuffer (fromStream). */
    public static ByteBuffer b(InputStream stream) throws IOException {
        return ByteBufferUtil.fromStream(stream);
    }
}
