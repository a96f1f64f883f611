/*
 * Decides whether Glide image data is an animated WebP and decodes it through the platform
 * ImageDecoder. The data is a ByteBuffer when kind is 0 and an InputStream for any other kind.
 * handles asks Glide's header parsers for the image type and accepts only ANIMATED_WEBP. decode
 * wraps the data in an ImageDecoder.Source and passes it to h1.c_2.o0 with the requested size and
 * options. The holder supplies the parser list in both paths and an ArrayPool in the stream path.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimatedWebpDecoder implements ResourceDecoder<Object, Object> {

    /**
     * Only the value 0 selects the ByteBuffer path; every other value, including negative ones,
     * selects the InputStream path in both handles and decode.
     */
    public final int kind;

    /**
     * Its c field is cast to the parser list in both paths, and its d field is read only by the
     * stream path. The holder is not copied, so it must stay valid for as long as this decoder is
     * used.
     */
    public final h1.c_2 holder;

    /**
     * The kind chosen here fixes which data type both handles and decode cast their argument to, so it has to
     * match the source type.
     */
    public AnimatedWebpDecoder(h1.c_2 bytes, int kind) {
        this.kind = kind;
        holder = bytes;
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        switch (kind) {

            /* =======================================================
             * 1. ByteBuffer 版本
             * ======================================================
             */
            case 0: {
                ByteBuffer buffer = (ByteBuffer) data;
                // Only ANIMATED_WEBP gives true. A static WebP, any other format or an
                // unrecognised header all give false, so this decoder declines the data.
                ImageHeaderParser.ImageType type =
                        ImageHeaderParserUtils.getType(
                                (ArrayList) holder.c,
                                buffer
                        );

                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            }

            /* =======================================================
             * 2. InputStream 版本
             * ======================================================
             */
            default: {
                // The stream version also hands over holder.d, which is cast to the array pool
                // type ArrayPool.
                InputStream stream = (InputStream) data;

                // The stream is checked the same way as the buffer path: any type other than
                // ANIMATED_WEBP returns false.
                ImageHeaderParser.ImageType type =
                        ImageHeaderParserUtils.getType(
                                (ArrayList) holder.c,
                                stream,
                                (ArrayPool) holder.d
                        );

                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            }
        }
    }

    @Override
    public final Resource<Object> decode(Object data, int i, int i2, Options options) throws IOException {
        switch (kind) {

            /* =======================================================
             * 1. ByteBuffer 版本
             * ======================================================
             */
            case 0: {
                ByteBuffer source = (ByteBuffer) data;
                // The requested width i, height i2 and the options reach h1.c_2.o0 unchanged, and
                // the resource it returns is handed straight back to Glide.
                ImageDecoder.Source imageSource =
                        ImageDecoder.createSource(source);

                return h1.c_2.o0(imageSource, i, i2, options);
            }

            /* =======================================================
             * 2. InputStream 版本
             * ======================================================
             */
            default: {
                // ByteBufferUtil.fromStream reads the stream to its end, so the whole encoded
                // image is held in memory before decoding starts.
                InputStream source = (InputStream) data;

                // The stream is passed through ByteBufferUtil.fromStream first, because ImageDecoder.createSource
                // takes a ByteBuffer rather than an InputStream.
                ImageDecoder.Source imageSource =
                        ImageDecoder.createSource(
                                ByteBufferUtil.fromStream(source)
                        );

                return h1.c_2.o0(imageSource, i, i2, options);
            }
        }
    }
}
