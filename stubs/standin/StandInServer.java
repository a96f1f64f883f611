/*
 * Stand-in server (not the real services): answers, on a local port, the requests the app makes to the YouTube Data API,
 * Google suggest, Dailymotion and the music-recognition host, which can't be reached here. Each endpoint is its own
 * handler in this folder and computes its answer from the request and the catalog files shipped beside it.
 * The app is pointed at it through ServerAddress.base (helpers/recognizer/utils/ServerAddress.kt).
 */
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInServer {
    private final HttpServer server;

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Map.Entry<String, HttpHandler> e : handlers().entrySet()) {
            server.createContext(e.getKey(), e.getValue());
        }
        server.start();
        return new StandInServer(server);
    }

    /** Path prefix to handler: one line per endpoint. */
    private static Map<String, HttpHandler> handlers() {
        Map<String, HttpHandler> map = new LinkedHashMap<>();
        map.put("/youtube/v3/search", new YouTubeSearchHandler());
        map.put("/complete/search", new SuggestHandler());
        map.put("/videos", new DailymotionVideosHandler());
        map.put("/v1/identify", new IdentifyHandler());
        return map;
    }

    /** The base URL to give ServerAddress.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
