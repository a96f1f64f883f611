package com.bumptech.glide;

import androidx.room.util.StringUtil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Helpers for SQL placeholders, image header sniffing, form POST requests and coroutine interception. */
public final class c_2 {
    private c_2() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void b(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** POSTs the parameters form-encoded to url and returns the response body. */
    public static String m(String url, Map<String, String> params, int timeoutMillis) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder response = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
            }
            return response.toString();
        } finally {
            connection.disconnect();
        }
    }

    /** Image type read from a stream header by the given parsers. */
    public static ImageHeaderParser.ImageType r(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool arrayPool)
            throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
    }

    /** Image type read from a buffer header by the given parsers. */
    public static ImageHeaderParser.ImageType s(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, buffer);
    }

    /** The continuation wrapped by its dispatcher (Kotlin's intercepted()). */
    public static <T> Continuation<T> t(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
