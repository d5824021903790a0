// Stand-in for the app's backend, which can't be had: a small HTTP server on a loopback port that
// answers the endpoints of http/ApiService in the shapes the app's beans read. Its store is loaded from
// a JSON data file (setting "myz.store", default stubs/backend/store.json) and every answer is computed
// from the request and the store; what a request adds or changes is kept in the store while it runs.
// Payment and purchase answer unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInBackend {
    public static final String STORE_SETTING = "myz.store";

    public interface Route {
        Object answer(Call call);
    }

    /** One request: its path, its query and form parameters, and the user its Authorization names. */
    public final class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String authorization;

        Call(String path, String authorization) {
            this.path = path;
            this.authorization = authorization == null ? "" : authorization;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user whose token is the Authorization header, or null. */
        public JsonObject user() {
            if (authorization.isEmpty()) {
                return null;
            }
            for (JsonElement user : store.list("users")) {
                if (authorization.equals(Store.str(user.getAsJsonObject(), "authorization"))) {
                    return user.getAsJsonObject();
                }
            }
            return null;
        }
    }

    public final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    private StandInBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        // The data file names its pictures, recordings and pages as {server}...: they are served here.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty(STORE_SETTING,
                "stubs/backend/store.json"))), StandardCharsets.UTF_8).replace("{server}", url());
        store = new Store(new JsonParser().parse(json).getAsJsonObject());
        StartRoutes.register(this);
        OrderRoutes.register(this);
        ToolRoutes.register(this);
        ArticleRoutes.register(this);
        AccountRoutes.register(this);
        CommentRoutes.register(this);
        CaseRecordRoutes.register(this);
        ConsultRoutes.register(this);
        MoreRoutes.register(this);
        SearchRoutes.register(this);
        ProfileRoutes.register(this);
        MessageRoutes.register(this);
        VideoRoutes.register(this);
        FamousDoctorRoutes.register(this);
        ClassifyRoutes.register(this);
        CaseRoutes.register(this);
        InstitutionRoutes.register(this);
        LiveRoutes.register(this);
        MineRoutes.register(this);
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static StandInBackend start(int port) throws IOException {
        StandInBackend backend = new StandInBackend(port);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Call call = new Call(path, exchange.getRequestHeaders().getFirst("Authorization"));
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), call.params);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("img/")) {
            body = png(path.hashCode());
            type = "image/png";
        } else if (path.startsWith("audio/")) {
            body = mp3();
            type = "audio/mpeg";
        } else if (path.startsWith("agreement/")) {
            body = Store.str(store.root.getAsJsonObject("pages"), path.substring(10)).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            Route route = routes.get(path);
            // A path that carries its parameters (a/b/{id}/{mobile}) goes to the route of its prefix "a/b/".
            for (String prefix = path; route == null && prefix.lastIndexOf('/') > 0; ) {
                prefix = prefix.substring(0, prefix.lastIndexOf('/'));
                route = routes.get(prefix + "/");
            }
            Object answer;
            if (route == null) {
                status = 404;
                answer = fail(404, "no such endpoint: " + path);
            } else {
                synchronized (store) {
                    answer = route.answer(call);
                }
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty() || query.startsWith("{")) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The answer envelope of the BASE_URL endpoints: code 200 and the data. */
    public static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(200, "成功");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /** A business error: the app shows the message. */
    public static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** The answer envelope of the live endpoints (BASE_URL_NEW): code 0, msg and the data. */
    public static JsonObject liveOk(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /** A plain one-colour 64x64 PNG: the stand-in for every picture the store names. */
    static byte[] png(int seed) throws IOException {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (0x40 + (seed & 0x7f));
                raw[i++] = (byte) (0x60 + ((seed >> 8) & 0x7f));
                raw[i++] = (byte) (0x80 + ((seed >> 16) & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** A second of silence, MPEG-1 Layer III frames at 32 kbit/s, 44.1 kHz, mono: the stand-in for every recording the store names. */
    static byte[] mp3() {
        byte[] frames = new byte[104 * 38];
        for (int i = 0; i < frames.length; i += 104) {
            frames[i] = (byte) 0xff;
            frames[i + 1] = (byte) 0xfb;
            frames[i + 2] = 0x10;
            frames[i + 3] = (byte) 0xc0;
        }
        return frames;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(typeBytes);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
