/*
 * Stand-in server endpoint (not the real YouTube Data API): search.list at /youtube/v3/search. Answers with the
 * catalog videos whose titles hold every word of q, at most maxResults (default 5, as the API), as
 * youtube#searchResult items; the snippet is there only when part asks for it. A request without q is a 400.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class YouTubeSearchHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = Catalog.params(exchange);
        String q = params.get("q");
        if (q == null) {
            Catalog.send(exchange, 400, Map.of("error", Map.of("code", 400, "message", "Required parameter: q")));
            return;
        }
        boolean snippet = params.getOrDefault("part", "").contains("snippet");
        List<Object> items = new ArrayList<>();
        for (Catalog.Video v : Catalog.search(q, Catalog.intParam(params, "maxResults", 5))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("kind", "youtube#searchResult");
            item.put("id", Map.of("kind", "youtube#video", "videoId", v.id));
            if (snippet) {
                Map<String, Object> thumb = Map.of("url", Catalog.thumbnailUrl(exchange, v));
                item.put("snippet", Map.of("title", v.title, "channelTitle", v.channel,
                        "thumbnails", Map.of("default", thumb, "medium", thumb, "high", thumb)));
            }
            items.add(item);
        }
        Catalog.send(exchange, 200, Map.of("kind", "youtube#searchListResponse",
                "pageInfo", Map.of("totalResults", items.size(), "resultsPerPage", items.size()), "items", items));
    }
}
