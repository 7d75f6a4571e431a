// Stand-in for the clinic backend that the app reaches through http/service/UserService.kt (not
// reachable here): a small HTTP server (JDK HttpServer + Gson) that answers the UserService paths
// under /his/ in HttpResponse's envelope (code 10000 + data, or a business code + msg), from an
// in-memory store seeded by seed.json. Uploaded files are kept and served back under /his/file/, with
// the seeded pictures (resources/files); page/invite.html is a doctor's invite QR code.
package com.telvarix.doctor.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class StubServer {

    /** A business failure: answered as {code, msg} with HTTP 200, as the real backend does. */
    public static final class Biz extends RuntimeException {
        final int code;

        Biz(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One uploaded multipart file. */
    static final class Upload {
        final String field, fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A request: the JSON body (or the multipart text fields) and the uploaded files. */
    static final class Req {
        final JsonObject b;
        final List<Upload> files;

        Req(JsonObject b, List<Upload> files) {
            this.b = b;
            this.files = files;
        }

        String s(String k) {
            return Js.s(b, k);
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            return Js.d(b, k);
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final Gson GSON = new Gson();
    /** Last SMS code per phone, for tests (the server also prints each one to its log). */
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    public static String lastCode(String phone) {
        return LAST_CODES.get(phone);
    }

    static void rememberCode(String phone, String code) {
        LAST_CODES.put(phone, code);
    }

    static void log(String msg) {
        System.out.println("[stub-server] " + msg);
    }

    final Store store;
    final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;

    private StubServer(Store store) {
        this.store = store;
        Routes.install(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh store from seed.json. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Store.load());
        LAST_CODES.clear(); // a fresh store has sent no codes yet
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/his/", s::serve);
        s.http.start();
        log("listening on " + s.baseUrl() + " (" + s.routes.size() + " endpoints)");
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "telvarix.server" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/his/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The stored rows of one table (doctors, patients, archives, addresses, bookings, ...). */
    public List<JsonObject> table(String name) {
        return store.t(name);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        start(port);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/his/".length());
        try {
            if (path.startsWith("file/")) {
                String name = path.substring("file/".length());
                byte[] f = store.files.get(name);
                if (f == null) { // the seeded pictures (resources/files)
                    try (InputStream in = StubServer.class.getResourceAsStream("/files/" + name)) {
                        if (in != null) f = in.readAllBytes();
                    }
                }
                send(ex, f == null ? 404 : 200, guessType(path), f == null ? new byte[0] : f);
                return;
            }
            if (path.equals("page/invite.html")) { // createQR's qrcode: the QR code of the doctor's invite link, a PNG
                send(ex, 200, "image/png", qrPng(baseUrl() + path + "?" + ex.getRequestURI().getRawQuery()));
                return;
            }
            if (path.startsWith("page/")) {
                String page = Js.s(store.seed.getAsJsonObject("pages"), path.substring("page/".length()));
                send(ex, page.isEmpty() ? 404 : 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                log("no endpoint " + path);
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = readRequest(ex);
            JsonObject answer = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(req);
                }
                answer.addProperty("code", 10000);
                answer.addProperty("msg", "success");
                answer.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
            } catch (Biz e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
                answer.addProperty("message", e.getMessage());
            }
            log(path.substring(path.lastIndexOf('/') + 1) + " " + req.b + " -> " + answer.get("code"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 100003);
            answer.addProperty("msg", "服务器异常: " + e);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static Req readRequest(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            return parseMultipart(body, type);
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject b = new JsonObject();
        if (text.startsWith("{")) {
            b = JsonParser.parseString(text).getAsJsonObject();
        }
        return new Req(b, new ArrayList<>());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** multipart/form-data: text parts go into the body object, file parts into the upload list. */
    private static Req parseMultipart(byte[] body, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        List<Upload> files = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                files.add(new Upload(name, fileName, content));
            } else if (name != null) {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return new Req(fields, files);
    }

    private static String headerParam(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON helpers

    static final class Js {
        private Js() {
        }

        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
            return o;
        }

        static void put(JsonObject o, String k, Object v) {
            o.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }

        static String s(JsonObject o, String k) {
            if (o == null) return "";
            JsonElement e = o.get(k);
            if (e == null || e.isJsonNull()) return "";
            if (e.isJsonPrimitive()) {
                if (e.getAsJsonPrimitive().isNumber()) {
                    double d = e.getAsDouble();
                    return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
                }
                return e.getAsString();
            }
            return e.toString();
        }

        static double d(JsonObject o, String k) {
            String v = s(o, k);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        static long l(JsonObject o, String k) {
            return (long) d(o, k);
        }

        static JsonArray a(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    e = JsonParser.parseString(e.getAsString());
                } catch (RuntimeException ignored) {
                    e = null;
                }
            }
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        static List<JsonObject> objs(JsonArray a) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
            return l;
        }

        static JsonObject copy(JsonObject o) {
            return o.deepCopy();
        }

        /** A copy holding only the named fields (those present). */
        static JsonObject pick(JsonObject o, String... keys) {
            JsonObject r = new JsonObject();
            for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
            return r;
        }

        static <T> List<T> filter(List<T> l, Predicate<T> p) {
            List<T> r = new ArrayList<>();
            for (T t : l) if (p.test(t)) r.add(t);
            return r;
        }

        /** Contains, case-insensitive; an empty needle matches everything. */
        static boolean like(String hay, String needle) {
            return needle == null || needle.isEmpty() || (hay != null && hay.toLowerCase().contains(needle.toLowerCase()));
        }

        static double round2(double v) {
            return Math.round(v * 100.0) / 100.0;
        }
    }

    /** Reads a classpath resource as JSON. */
    static JsonObject readJson(String resource) {
        InputStream in = StubServer.class.getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("missing resource " + resource);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
