package oneball.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that
 * answers every path the app calls (any host: the app's one setting, -Doneball.server, points its
 * hosts here) with the app's wrapper {code, ok, message, data}, computed from the store
 * (AppRoutes: users and their content, with SocialRoutes and ExpertRoutes; SportsRoutes: the
 * sports data of seed.json and the socket.io servers; DataRoutes: the data tab). Started by
 * {@link #main} or, inside a test's JVM, by {@link #start}.
 */
public class Server {
    public interface Route {
        Object handle(Req req) throws Fail;
    }

    /** A refused request: ok false, with this code and message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(1, message);
        }
    }

    /** An answer with its own message. */
    public static class Msg {
        final String message;
        final Object data;

        public Msg(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    private static Server running;

    public final Store store = new Store();
    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final Path files;
    /** Requests being answered, and when the last answer went out (tests wait for the app's answers). */
    public final AtomicInteger busy = new AtomicInteger();
    public volatile long lastAnswer;
    public int port;
    /** Started on any free port (the tests' server): its sockets take free ports too. */
    final boolean anyPort;
    /** The port of the socket.io server that stands for each port the app names. */
    public final Map<Integer, Integer> sockets = new ConcurrentHashMap<>();
    private HttpServer http;

    private Server(int port) throws IOException {
        this.port = port;
        this.anyPort = port == 0;
        this.files = Files.createTempDirectory("oneball-uploads");
    }

    /** Starts the server once per JVM (one store for all its tests) and returns it. */
    public static synchronized Server start(int port) throws IOException {
        if (running == null) {
            Server s = new Server(port);
            s.listen();
            AppRoutes.register(s);
            SportsRoutes.register(s);
            DataRoutes.register(s);
            running = s;
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8900);
        System.out.println("oneball server on http://127.0.0.1:" + s.port
                + " (start the app with -Doneball.server=http://127.0.0.1:" + s.port + ")");
        Thread.currentThread().join();
    }

    /** The base of this server's own URLs, as a client on this machine reaches it. */
    public String base() {
        return "http://127.0.0.1:" + port;
    }

    /** The base of the socket.io server that stands for that port of the app's. */
    public String socket(int named) {
        return "http://127.0.0.1:" + sockets.get(named);
    }

    /** The app's clients connected now to the socket.io server that stands for that port of the app's. */
    public int clients(int named) {
        return Sockets.clients(named);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        port = http.getAddress().getPort();
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "oneball-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", ex -> {
            busy.incrementAndGet();
            try {
                serve(ex);
            } finally {
                lastAnswer = System.currentTimeMillis();
                busy.decrementAndGet();
            }
        });
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        try {
            if (path.startsWith("/files/")) {
                Path f = files.resolve(path.substring(7)).normalize();
                if (!f.startsWith(files) || !Files.isRegularFile(f)) {
                    reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = Files.probeContentType(f);
                    reply(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
                }
                return;
            }
            Route route = routes.get(path);
            JSONObject out = new JSONObject(true);
            if (route == null) {
                out.put("code", 404);
                out.put("ok", false);
                out.put("message", "no such path: " + path);
            } else {
                Req req = new Req(this, ex);
                try {
                    Object result;
                    synchronized (store) {
                        result = route.handle(req);
                    }
                    out.put("code", 0);
                    out.put("ok", true);
                    if (result instanceof Msg) {
                        out.put("message", ((Msg) result).message);
                        out.put("data", ((Msg) result).data);
                    } else {
                        out.put("message", "操作成功");
                        out.put("data", result);
                    }
                } catch (Fail f) {
                    out.put("code", f.code);
                    out.put("ok", false);
                    out.put("message", f.getMessage());
                }
            }
            String body = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect);
            reply(ex, 200, "application/json;charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One request: its form or JSON fields, uploaded files and the user of its token. */
    public static class Req {
        public final Server server;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The JSON body, or null. */
        public JSONObject json;
        public final String token;

        Req(Server server, HttpExchange ex) throws IOException {
            this.server = server;
            this.path = ex.getRequestURI().getPath();
            this.token = ex.getRequestHeaders().getFirst("userToken");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    json = JSON.parseObject(text);
                    for (Map.Entry<String, Object> e : json.entrySet()) {
                        if (e.getValue() != null) params.put(e.getKey(), String.valueOf(e.getValue()));
                    }
                } else if (!text.startsWith("[")) {
                    form(text);
                }
            }
        }

        private void form(String text) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                int n = headers.indexOf("name=\"");
                if (n < 0) continue;
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int f = headers.indexOf("filename=\"");
                if (f >= 0) {
                    String fileName = headers.substring(f + 10, headers.indexOf('"', f + 10));
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    params.put(name, fileName);
                } else {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The field's text; an absent field, "" and "null" all read as null. */
        public String p(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public int i(String name, int otherwise) {
            String v = p(name);
            try {
                return v == null ? otherwise : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public long l(String name, long otherwise) {
            String v = p(name);
            try {
                return v == null ? otherwise : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The field, or a refusal with the given message when it is missing. */
        public String need(String name, String message) throws Fail {
            String v = p(name);
            if (v == null) throw new Fail(message);
            return v;
        }

        /** The user of the userToken header, or null. */
        public JSONObject user() {
            return server.store.userOfToken(token);
        }

        /** The user of the userToken header; code -1 when the token is not valid. */
        public JSONObject login() throws Fail {
            JSONObject u = user();
            if (u == null) throw new Fail(-1, "token有误");
            return u;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
