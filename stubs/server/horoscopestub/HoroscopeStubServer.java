package horoscopestub;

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

/**
 * Stand-in for the outside horoscope hosts (see README, "Stand-ins"). It serves JSON from a data
 * folder, in the form the app reads:
 * <ul>
 *   <li>the horoscope API of HoroscopeApiService: /horo/day, /horo/week, /horo/month, /horo/year
 *   with the query astro (sign name) and lang; the reply is {"data": "&lt;horoscope JSON as
 *   text&gt;", "daystr"|"weekstr"|"monthstr"|"yearstr": ...};</li>
 *   <li>the free daily horoscope (/api/horoscope/free/yyyy/MM/dd and /api/horoscope/free/yyyy/MM).</li>
 * </ul>
 * A request maps to {@code <data>/<path>/<lang>/<astro>.json}, then {@code <data>/<path>/<astro>.json},
 * then {@code <data>/<path>.json}; without astro the path itself names the file
 * ({@code <data>/api/horoscope/free/2024/03/01.json}). Anything else is answered 404. The date
 * parameters are not part of the key.
 * <p>
 * Start: {@code java stubs/server/horoscopestub/HoroscopeStubServer.java <data-dir> <port>}
 */
public final class HoroscopeStubServer {

    private final HttpServer server;
    private final File dataDir;
    /** Paths and queries of the requests served so far, in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private HoroscopeStubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        // Binds to the loopback address only, so no other machine can reach it, unlike the outside
        // hosts it stands for; port 0 gets a free port, which baseUrl reports.
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
    }

    public static HoroscopeStubServer start(File dataDir, int port) throws IOException {
        HoroscopeStubServer s = new HoroscopeStubServer(dataDir, port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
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
        String dir = path.replaceAll("/+$", "");
        String astro = query.get("astro");
        String lang = query.get("lang");
        if (!safe(dir) || (astro != null && !safe(astro)) || (lang != null && !safe(lang))) return null;
        if (astro != null) {
            if (lang != null) {
                File byLang = new File(dataDir, dir + "/" + lang + "/" + astro + ".json");
                if (byLang.isFile()) return byLang;
            }
            File bySign = new File(dataDir, dir + "/" + astro + ".json");
            if (bySign.isFile()) return bySign;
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
            System.err.println("usage: java stubs/server/horoscopestub/HoroscopeStubServer.java <data-dir> <port>");
            System.exit(2);
        }
        File dir = new File(args[0]);
        if (!dir.isDirectory()) {
            System.err.println("not a folder: " + dir);
            System.exit(2);
        }
        HoroscopeStubServer s = start(dir, Integer.parseInt(args[1]));
        System.out.println("horoscope stub server on " + s.baseUrl() + " serving " + dir.getAbsolutePath());
    }
}
