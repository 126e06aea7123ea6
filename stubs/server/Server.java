// Stand-in for the app's backend, which can't be had: a small working server on the JDK's
// com.sun.net.httpserver (127.0.0.1 ports 80, 443 with a self-signed certificate, 8089). It routes by
// path, keeps its data in memory (Db, seeded from stubs/server/seed/*.json) and computes each reply
// from what it holds, in the envelope BaseCode reads (code 0 = success, msg, the bean's payload key).
// A login opens a session (a random id in a cookie, which xUtils keeps and sends back) that names the coach.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {

    public interface Route {
        Object handle(Req req) throws Exception;
    }

    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JSONObject json = new JSONObject();
        public String body;
        public String session;
        String newSession;

        public String get(String key) {
            String v = params.get(key);
            if (v == null && json.get(key) != null) v = json.getString(key);
            return v;
        }

        public String get(String key, String def) {
            String v = get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (Exception e) {
                return def;
            }
        }

        /** The coach id of the session the request's cookie names, or null. */
        public String sessionCoach() {
            return session == null ? null : sessions.get(session);
        }

        /** Opens a session for the coach who logs in; the reply sends its id back as a cookie. */
        public void openSession(Object coachId) {
            byte[] id = new byte[16];
            RANDOM.nextBytes(id);
            newSession = HexFormat.of().formatHex(id);
            sessions.put(newSession, String.valueOf(coachId));
        }
    }

    public static final String HOST = System.getProperty("jkjl.server.host", "127.0.0.1");
    static final Map<String, Route> routes = new HashMap<>();
    static final String SESSION = "JSESSIONID";
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    static File dir;
    private static boolean started;

    public static void on(String path, Route route) {
        routes.put(path, route);
    }

    public static JSONObject ok() {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("code", 0);
        o.put("msg", "success");
        return o;
    }

    public static JSONObject ok(String key, Object value) {
        JSONObject o = ok();
        o.put(key, value);
        return o;
    }

    public static JSONObject fail(String msg) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("code", 500);
        o.put("msg", msg);
        return o;
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        dir = new File(System.getProperty("jkjl.server.dir", "stubs/server"));
        Db.load(new File(dir, "seed"));
        Uploads.register();
        Sms.register();
        AccountRoutes.register();
        HomeRoutes.register();
        StudentRoutes.register();
        LessonRoutes.register();
        ManageRoutes.register();
        ToolRoutes.register();
        CardRoutes.register();
        LiveRoutes.register();
        int http = Integer.getInteger("jkjl.server.http", 80);
        int https = Integer.getInteger("jkjl.server.https", 443);
        int admin = Integer.getInteger("jkjl.server.admin", 8089);
        for (int port : new int[]{http, admin}) {
            HttpServer s = HttpServer.create(new InetSocketAddress(HOST, port), 50);
            s.createContext("/", Server::serve);
            s.start();
        }
        HttpsServer s = HttpsServer.create(new InetSocketAddress(HOST, https), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        s.createContext("/", Server::serve);
        s.start();
        started = true;
        System.out.println("server: listening on " + HOST + " ports " + http + ", " + https + " (TLS), " + admin);
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        // Robolectric puts Conscrypt first among the JVM's providers, which breaks the JDK's TLS server
        // if its classes load after that (EC parameters) or it makes X25519 keys: NIST curves, engine made now.
        System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
        File ks = new File(System.getProperty("jkjl.server.keystore", "target/server.jks"));
        if (!ks.exists()) {
            ks.getAbsoluteFile().getParentFile().mkdirs();
            StringBuilder san = new StringBuilder("SAN=ip:" + HOST);
            for (String line : java.nio.file.Files.readAllLines(new File(dir.getParentFile(), "hosts").toPath())) {
                String[] f = line.trim().split("\\s+");
                for (int i = 1; i < f.length; i++) san.append(",dns:").append(f[i]);
            }
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", ks.getPath(), "-storepass", "changeit", "-keypass", "changeit", "-alias", "server",
                    "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=coach.service.example", "-ext", san.toString())
                    .inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        ctx.createSSLEngine();
        return ctx;
    }

    private static void serve(HttpExchange ex) {
        try {
            Req req = read(ex);
            Route route = routes.get(req.path);
            Object out;
            if (route != null) {
                out = route.handle(req);
                if (req.newSession != null) ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + req.newSession + "; Path=/");
            } else {
                out = Uploads.get(req.path);
                if (out == null) {
                    send(ex, 404, "text/plain", ("no route " + req.path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (out instanceof byte[]) {
                send(ex, 200, Uploads.type(req.path), (byte[]) out);
            } else {
                send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws Exception {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), req.params);
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] kv = cookie.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(SESSION)) req.session = kv[1];
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(bo);
        byte[] body = bo.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else {
            req.body = new String(body, StandardCharsets.UTF_8);
            String t = req.body.trim();
            if (t.startsWith("{")) {
                req.json = JSON.parseObject(t);
            } else if (!t.isEmpty()) {
                form(t, req.params);
            }
        }
        return req;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) {
                req.files.put(n.group(1), bytes);
                req.fileNames.put(n.group(1), f.group(1));
            } else {
                req.params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
