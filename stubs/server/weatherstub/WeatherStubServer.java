package weatherstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the weather proxy and the outside weather hosts (see README, "Stand-ins"). It serves
 * JSON from a data folder, in the form the app's beans read:
 * <ul>
 *   <li>the proxy paths WeatherUrls builds ({base}/accuweather/..., /openweather/...,
 *   /weatherbit/..., /worldweatheronline/...) and the proxy host update (/weather/url);</li>
 *   <li>the paths the WEATHER_DATA stand-in asks for (/native/&lt;Api method&gt;?...);</li>
 *   <li>WAQI (/feed/geo:lat;lon/) and USGS (/earthquakes/feed/...);</li>
 *   <li>the promotion server's statistics uploads (POST /statistics/event, /statistics/event_list),
 *   which it counts in {@link #statistics}.</li>
 * </ul>
 * A request maps to {@code <data>/<path>/<key>.json}, where key is the first of the query values
 * citykey, query, latlon, lat+lon (joined by a comma); without that file {@code <data>/<path>.json},
 * or the path itself when it names a file. Anything else is answered 404. The signature parameters
 * (kxts, ktpm, ktid) and the language are not part of the key. In a served JSON file the text
 * {base} stands for the server's own address (also in a served XML file).
 * <p>
 * Start: {@code java stubs/server/weatherstub/WeatherStubServer.java <data-dir> <port>}
 */
public final class WeatherStubServer {

    private final HttpServer server;
    private final File dataDir;
    /** Paths and queries of the requests served so far, in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Statistics received: "user id/event name" to the sum of the counts uploaded for it. */
    public final Map<String, Integer> statistics = new ConcurrentHashMap<>();
    private static final Pattern COUNT = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(-?\\d+)");

    private WeatherStubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        // Binds to the loopback address only, so no other machine can reach it, unlike the proxy
        // and outside hosts it stands for; port 0 gets a free port, which baseUrl reports.
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
        this.server.createContext("/statistics/", this::statistics);
    }

    public static WeatherStubServer start(File dataDir, int port) throws IOException {
        WeatherStubServer s = new WeatherStubServer(dataDir, port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        requests.add(rawQuery == null ? path : path + "?" + rawQuery);
        File file = resolve(URLDecoder.decode(path, StandardCharsets.UTF_8), parseQuery(rawQuery));
        byte[] body;
        int status;
        if (file != null) {
            body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json") || file.getName().endsWith(".xml")) {
                // Addresses of the server's own files (e.g. satellite images, JMA reports) are written {base}.
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = ("no data for " + path + "\n").getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        System.out.println(status + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A form of uu (user id), ii (app) and app_ver, with evn and val (one event name and its count)
     * at /statistics/event or data (a JSON map of event name to count) at /statistics/event_list.
     * The counts are added up; the answer's head code is 200, or 400 for a form without those.
     */
    private void statistics(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(path + "?" + form);
        Map<String, String> fields = parseQuery(form.isEmpty() ? null : form);
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (path.equals("/statistics/event") && !fields.getOrDefault("evn", "").isEmpty()
                && fields.getOrDefault("val", "").matches("\\d+")) {
            counts.put(fields.get("evn"), Integer.parseInt(fields.get("val")));
        } else if (path.equals("/statistics/event_list") && fields.containsKey("data")) {
            Matcher m = COUNT.matcher(fields.get("data"));
            while (m.find()) counts.put(m.group(1), Integer.parseInt(m.group(2)));
        }
        String user = fields.getOrDefault("uu", "");
        boolean accepted = !counts.isEmpty() && !user.isEmpty()
                && !fields.getOrDefault("ii", "").isEmpty() && fields.containsKey("app_ver");
        if (accepted) {
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                statistics.merge(user + "/" + count.getKey(), count.getValue(), Integer::sum);
            }
        }
        int code = accepted ? 200 : 400;
        byte[] body = ("{\"head\":{\"code\":" + code + "}}").getBytes(StandardCharsets.UTF_8);
        System.out.println(code + " " + path + " " + form);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null) return map;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The data file for a request, or null. */
    File resolve(String path, Map<String, String> query) {
        String key = null;
        // WAQI puts the position into the path: /feed/geo:48.85;2.35/
        if (path.startsWith("/feed/geo:")) {
            key = path.substring("/feed/geo:".length()).replace("/", "").replace(';', ',');
            path = "/feed/geo";
        } else if (query.containsKey("citykey")) {
            key = query.get("citykey");
        } else if (query.containsKey("query")) {
            key = query.get("query");
        } else if (query.containsKey("latlon")) {
            key = query.get("latlon");
        } else if (query.containsKey("lat") && query.containsKey("lon")) {
            key = query.get("lat") + "," + query.get("lon");
        }
        String dir = path.replaceAll("/+$", "");
        if (!safe(dir) || (key != null && !safe(key))) return null;
        if (key != null) {
            File keyed = new File(dataDir, dir + "/" + key + ".json");
            if (keyed.isFile()) return keyed;
        }
        File single = new File(dataDir, dir + ".json");
        if (single.isFile()) return single;
        File named = new File(dataDir, dir);
        return named.isFile() ? named : null;
    }

    private static boolean safe(String part) {
        return !part.contains("..") && !part.contains("\\") && !part.contains("\0");
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java stubs/server/weatherstub/WeatherStubServer.java <data-dir> <port>");
            System.exit(2);
        }
        File dir = new File(args[0]);
        if (!dir.isDirectory()) {
            System.err.println("not a folder: " + dir);
            System.exit(2);
        }
        WeatherStubServer s = start(dir, Integer.parseInt(args[1]));
        System.out.println("weather stub server on " + s.baseUrl() + " serving " + dir.getAbsolutePath());
    }
}
