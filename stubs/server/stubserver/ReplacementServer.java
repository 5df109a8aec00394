// Replacement for the app's REST server (the real one can't be had): HTTP plumbing, routing and start/stop.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

/**
 * Serves the protocol of the app's commands (JSON in a {"ContainedResult": ...} / {"error": ...} envelope) and its
 * web pages, computed from stubs/server/data.json, on localhost only.
 */
public final class ReplacementServer {

    public static final int PORT = 18080;
    /** System property naming another data file; default stubs/server/data.json relative to the working directory. */
    public static final String DATA_PROPERTY = "stubserver.data";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Data data;
    final String base;
    volatile int minimumSupportedVersion = 1;
    private final HttpServer http;
    private final Api api;
    private final Pages pages;
    private final KitLocate kitLocate;

    private ReplacementServer(Data data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        this.base = "http://localhost:" + bound;
        this.api = new Api(this);
        this.pages = new Pages(this, api);
        this.kitLocate = new KitLocate(data);
        http.createContext("/", this::handle);
    }

    public static ReplacementServer start() throws IOException {
        return start(PORT);
    }

    /** Loads the data file and listens on the loopback address at port (0 picks a free port). */
    public static ReplacementServer start(int port) throws IOException {
        Path file = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data.json"));
        ReplacementServer s = new ReplacementServer(Data.load(file), port);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The text of the last feedback posted (email, description, deviceOS, userId), or null. */
    public Map<String, String> lastFeedback() {
        synchronized (data) {
            if (data.feedbacks.isEmpty()) return null;
            Data.Feedback f = data.feedbacks.get(data.feedbacks.size() - 1);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("email", f.email);
            m.put("description", f.description);
            m.put("deviceOS", f.deviceOS);
            m.put("userId", String.valueOf(f.userId));
            return m;
        }
    }

    /** The user's last check-in (Shopin/Shopin): storeId, message, imageId, joinedSweep; or null. */
    public Map<String, String> lastCheckin(long userId) {
        synchronized (data) {
            Data.Checkin last = null;
            for (Data.Checkin c : data.checkins) if (c.userId == userId) last = c;
            if (last == null) return null;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("storeId", String.valueOf(last.storeId));
            m.put("message", last.message);
            m.put("imageId", last.imageId);
            m.put("joinedSweep", String.valueOf(last.joinedSweep));
            return m;
        }
    }

    /** The push token the user last sent (Notifications/UpdatePushToken), or null. */
    public String pushToken(long userId) {
        synchronized (data) {
            Data.User u = data.user(userId);
            return u == null ? null : u.pushToken;
        }
    }

    /** Whether the user is a Max member (SywMax/Enroll, or joining on the Max page). */
    public boolean isMaxMember(long userId) {
        synchronized (data) {
            Data.User u = data.user(userId);
            return u != null && u.sywMax;
        }
    }

    /** The user's hex token (what sign-in hands to the app), or null for an unknown user. */
    public String token(long userId) {
        synchronized (data) {
            Data.User u = data.user(userId);
            return u == null ? null : u.token;
        }
    }

    /** The MinimumSupportedVersion the protocol details answer (1, the app's versionCode, unless a test raises it). */
    public void setMinimumSupportedVersion(int version) {
        minimumSupportedVersion = version;
    }

    /** The bytes of an image uploaded under id (accountdetails/uploadimage), or null. */
    public byte[] uploadedImage(String id) {
        synchronized (data) {
            return data.uploads.get(id.toUpperCase());
        }
    }

    /** The signature the app sends for a user with this token (SignatureBuilder.buildSignature). */
    public static String signature(long userId, String token) {
        return Data.signature(userId, token);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        ReplacementServer s = start(port);
        System.out.println("Replacement server listening on " + s.base + "/ (data: "
                + System.getProperty(DATA_PROPERTY, "stubs/server/data.json") + ")");
        new CountDownLatch(1).await();
    }

    // ---- requests and answers ----

    /** One request: path without the leading '/', parameters of the query string and the form body (names case-insensitive). */
    static final class Req {
        String method, path, rawQuery;
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();

        String get(String name) {
            return p.get(name);
        }

        String str(String name, String def) {
            String v = p.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        long num(String name, long def) {
            try {
                return Long.parseLong(p.get(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        double dbl(String name, double def) {
            try {
                return Double.parseDouble(p.get(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        boolean bool(String name) {
            return "true".equalsIgnoreCase(p.get(name));
        }
    }

    /** An answer: status, content type and body. */
    static final class Resp {
        int status = 200;
        String type;
        byte[] body;
        final List<String[]> headers = new java.util.ArrayList<>();

        static Resp of(int status, String type, byte[] body) {
            Resp r = new Resp();
            r.status = status;
            r.type = type;
            r.body = body;
            return r;
        }

        static Resp json(Object o) {
            return of(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(int status, String html) {
            return of(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A failure answered as {"error": message}. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = read(ex);
            synchronized (data) {
                resp = api.handle(r);
                if (resp == null) resp = pages.handle(r);
                if (resp == null) resp = kitLocate.handle(r);
            }
            if (resp == null) resp = Resp.html(404, "<html><body><h1>Not found</h1><p>" + Pages.esc(r.path) + "</p></body></html>");
        } catch (Fail f) {
            resp = Resp.json(Map.of("error", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.json(Map.of("error", "server error: " + e));
        }
        for (String[] h : resp.headers) ex.getResponseHeaders().add(h[0], h[1]);
        if (resp.type != null) ex.getResponseHeaders().set("Content-Type", resp.type);
        byte[] body = resp.body == null ? new byte[0] : resp.body;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/") && path.length() > 0) path = path.substring(0, path.length() - 1);
        r.path = decode(path);
        r.rawQuery = ex.getRequestURI().getRawQuery();
        parseQuery(r.rawQuery, r.p);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) {
            int eq = c.indexOf('=');
            if (eq > 0) r.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
        }
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && ct != null) {
            String lower = ct.toLowerCase();
            if (lower.startsWith("multipart/")) parseMultipart(body, ct, r);
            else if (lower.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    /** Lenient: values may or may not be URL-encoded; empty values don't replace others. */
    static void parseQuery(String q, Map<String, String> into) {
        if (q == null) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).trim();
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (k.isEmpty() || (v.isEmpty() && into.containsKey(k))) continue;
            into.put(k, v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        in.transferTo(o);
        return o.toByteArray();
    }

    /** multipart/form-data: text parts become parameters, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLine(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (name != null) {
                if (filename != null) r.files.put(name, content);
                else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                int eq = piece.indexOf('=');
                if (eq > 0 && piece.substring(0, eq).trim().equalsIgnoreCase(key))
                    return piece.substring(eq + 1).trim().replaceAll("^\"|\"$", "");
            }
        }
        return null;
    }

    private static int skipLine(byte[] b, int i) {
        while (i < b.length && b[i] != '\n') i++;
        return i + 1;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
