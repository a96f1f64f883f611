/*
 * Stand-in server part (not a real service): the video catalog the stand-in endpoints answer from, read from
 * catalog.json beside this class on the class path, and the small request and reply helpers they share.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    static final Gson GSON = new Gson();

    /** One catalog entry; thumbnail is a path on this server, duration in seconds. */
    static final class Video {
        String id;
        String title;
        String channel;
        String thumbnail;
        int duration;
    }

    static final List<Video> VIDEOS = load();

    private static List<Video> load() {
        try (Reader in = new InputStreamReader(Catalog.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, new TypeToken<List<Video>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("standin/catalog.json not on the class path", e);
        }
    }

    private Catalog() {
    }

    /** The videos whose titles hold every word of the query (case ignored), in catalog order. */
    static List<Video> search(String query, int limit) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Video> found = new ArrayList<>();
        for (Video v : VIDEOS) {
            String title = v.title.toLowerCase(Locale.ROOT);
            boolean all = !query.isBlank();
            for (String w : words) {
                all &= title.contains(w);
            }
            if (all && found.size() < limit) {
                found.add(v);
            }
        }
        return found;
    }

    /** The request's query parameters, decoded; the values of a repeated name are joined with commas (part=id&part=snippet). */
    static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> map = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.merge(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
        }
        return map;
    }

    static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The absolute URL of a video's thumbnail on the server that took this request. */
    static String thumbnailUrl(HttpExchange exchange, Video v) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + v.thumbnail;
    }

    /** Sends [body] as JSON with the given status. */
    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
