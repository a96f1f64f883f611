/*
 * Stand-in server endpoint (not the real Google suggest service): /complete/search. Answers
 * [q, [[title, 0], ...]] with the catalog titles that start with q, then those that hold it elsewhere (case
 * ignored), at most 10.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SuggestHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String q = Catalog.params(exchange).getOrDefault("q", "");
        String key = q.toLowerCase(Locale.ROOT);
        List<List<Object>> starts = new ArrayList<>();
        List<List<Object>> holds = new ArrayList<>();
        for (Catalog.Video v : Catalog.VIDEOS) {
            String title = v.title.toLowerCase(Locale.ROOT);
            if (!key.isBlank() && title.startsWith(key)) {
                starts.add(List.of(v.title, 0));
            } else if (!key.isBlank() && title.contains(key)) {
                holds.add(List.of(v.title, 0));
            }
        }
        starts.addAll(holds);
        Catalog.send(exchange, 200, List.of(q, starts.subList(0, Math.min(10, starts.size()))));
    }
}
