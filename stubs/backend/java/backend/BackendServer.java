package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (net/BrushAwardApi, the micro-station API and the version check):
 * a server on loopback that answers the declared paths in the HttpResultEntity envelope, keeping its
 * state in memory (Store, seeded from data.json). Start: {@code BackendServer <port> [data file]}.
 */
public class BackendServer {

    /** One endpoint: returns the envelope's data, or throws Fail for a business failure. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business failure: the server's own code and message in the envelope. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String name, fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** The method each path is declared with (POST unless registered with get). */
    private final Map<String, String> methods = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port, String dataFile) throws IOException {
        store = new Store(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        Account.register(this);
        Mall.register(this);
        Orders.register(this);
        Draws.register(this);
        RedPackets.register(this);
        Social.register(this);
        Member.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = new BackendServer(port, args.length > 1 ? args[1] : "stubs/backend/data.json");
        s.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** A POST endpoint. */
    void on(String path, Handler h) {
        routes.put(path, h);
        methods.put(path, "POST");
    }

    /** A GET endpoint. */
    void get(String path, Handler h) {
        routes.put(path, h);
        methods.put(path, "GET");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("files/")) {
            byte[] file = store.files.get(path.substring(6));
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
            return;
        }
        Map<String, Object> env = new LinkedHashMap<>();
        Req r = new Req(this, ex, path);
        try {
            Handler h = routes.get(path);
            if (h == null) throw new Fail("404", "no such path: " + path);
            if (!methods.get(path).equals(ex.getRequestMethod())) throw new Fail("405", path + " takes " + methods.get(path));
            r.read();
            Object data = h.handle(r);
            env.put("code", "200");
            env.put("success", true);
            env.put("data", data);
            env.put("message", "成功");
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("success", false);
            env.put("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", "500");
            env.put("success", false);
            env.put("message", String.valueOf(e));
        }
        ex.getResponseHeaders().add("server-timestamp", String.valueOf(System.currentTimeMillis()));
        // seeded pictures name this server's files by path only
        String json = GSON.toJson(env).replaceAll("(?<=[\",;])/files/", "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/");
        send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its parameters whatever way they came, and the caller's login. */
    public static class Req {
        final BackendServer srv;
        final HttpExchange ex;
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        public final List<Upload> files = new ArrayList<>();
        /** The @Body object, when the request carried JSON. */
        public Map<String, Object> json = new HashMap<>();

        Req(BackendServer srv, HttpExchange ex, String path) {
            this.srv = srv;
            this.ex = ex;
            this.path = path;
        }

        void read() throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = GSON.fromJson(e, Store.ROW);
                for (Map.Entry<String, Object> en : json.entrySet()) {
                    if (en.getValue() != null && !(en.getValue() instanceof List)) p.put(en.getKey(), Store.s(en.getValue()));
                }
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.put(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                Matcher n = NAME.matcher(head), f = FILE_NAME.matcher(head);
                String name = n.find() ? n.group(1) : "";
                if (f.find()) files.add(new Upload(name, f.group(1), content));
                else p.put(name, new String(content, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        /** The parameter, or null when it is missing or empty. */
        public String s(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        /** A parameter the call cannot do without. */
        public String need(String key) {
            String v = s(key);
            if (v == null) throw new Fail("400", "缺少参数 " + key);
            return v;
        }

        public int i(String key, int def) {
            String v = s(key);
            return v == null ? def : (int) Double.parseDouble(v);
        }

        /** The logged-in user of the token header; a call that needs one fails with 401 without it. */
        public Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) throw new Fail("401", "登录信息过期，请重新登录");
            return u;
        }

        public Map<String, Object> userOrNull() {
            String token = ex.getRequestHeaders().getFirst("token");
            String id = token == null ? null : srv.store.tokens.get(token);
            return id == null ? null : srv.store.get("users", id);
        }

        public String uid() {
            return Store.s(user().get("id"));
        }

        /** Logs the user in: a new token in the response's token header. */
        public void login(Map<String, Object> user) {
            String token = UUID.randomUUID().toString();
            srv.store.tokens.put(token, Store.s(user.get("id")));
            ex.getResponseHeaders().set("token", token);
        }

        /** An address on this server, as the client reached it. */
        public String url(String path) {
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + path;
        }

        /** Stores an upload and returns its address. */
        public String keep(Upload u) {
            String id = srv.store.newId() + "/" + u.fileName.replaceAll("[^\\w.-]", "_");
            srv.store.files.put(id, u.bytes);
            return url("files/" + id);
        }

        /** One page (0-based "page", "size") of rows, as BasePageEntity. */
        public Map<String, Object> page(List<?> rows) {
            int size = Math.max(1, i("size", 10)), page = Math.max(0, i("page", 0));
            int from = Math.min(rows.size(), page * size), to = Math.min(rows.size(), from + size);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("code", 200);
            m.put("data", new ArrayList<>(rows.subList(from, to)));
            m.put("totalPages", (rows.size() + size - 1) / size);
            m.put("recordsTotal", rows.size());
            m.put("recordsFiltered", rows.size());
            m.put("size", size);
            m.put("page", page);
            m.put("totalElements", rows.size());
            return m;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
