/*
 * Stand-in server endpoint (not the real Dailymotion API): /videos. Answers {page, limit, has_more, list} with the
 * catalog videos whose titles hold every word of search, at most limit (default 10), each with just the fields
 * asked for (id, title, thumbnail_720_url, duration, channel.name, channel). A field it does not know is a 400.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DailymotionVideosHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = Catalog.params(exchange);
        String[] fields = params.getOrDefault("fields", "id").split(",");
        int limit = Catalog.intParam(params, "limit", 10);
        List<Object> list = new ArrayList<>();
        for (Catalog.Video v : Catalog.search(params.getOrDefault("search", ""), limit)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : fields) {
                Object value = switch (field) {
                    case "id" -> v.id;
                    case "title" -> v.title;
                    case "thumbnail_720_url" -> Catalog.thumbnailUrl(exchange, v);
                    case "duration" -> v.duration;
                    case "channel.name", "channel" -> v.channel;
                    default -> null;
                };
                if (value == null) {
                    Catalog.send(exchange, 400, Map.of("error", Map.of("code", 400, "message", "Unknown field: " + field)));
                    return;
                }
                row.put(field, value);
            }
            list.add(row);
        }
        Catalog.send(exchange, 200, Map.of("page", 1, "limit", limit, "has_more", false, "list", list));
    }
}
