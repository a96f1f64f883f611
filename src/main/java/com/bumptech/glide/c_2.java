/*
 * Sends one blocking form POST: m encodes the map into an application/x-www-form-urlencoded body,
 * writes it, then reads the whole response as text. The connection is disconnected whether or not
 * reading succeeds.
 */
package com.bumptech.glide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Helper for form POST requests. */
public final class c_2 {
    private c_2() {
    }

    /** POSTs the parameters form-encoded to url and returns the response body. */
    public static String m(String url, Map<String, String> params, int timeoutMillis) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values go through URLEncoder with UTF-8, and pairs follow the map's
            // iteration order; a null value is sent empty, so {q: "a b", x: null} becomes
            // q=a+b&x=.
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Both timeouts get the same value, so a slow connect followed by a slow read can take
            // up to about twice timeoutMillis.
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
                    // readLine drops the line breaks, so a multi-line body comes back joined into
                    // one line.
                    response.append(line);
                }
            }
            return response.toString();
        } finally {
            connection.disconnect();
        }
    }
}
