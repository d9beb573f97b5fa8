// Stand-in for the app's backend API (RetrofitInterface), which cannot be reached from here: a small
// loopback HTTP server answering every call from in-memory state seeded by seed.json beside it.
package com.alrorix.xjtx.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    /** Same value as AES_KEY in the app's utils/AesUtils.kt. */
    public static final String AES_KEY = "xjtx0123456789ab";
    /** Port of the app's default baseUrl, used by main() when no port is given. */
    public static final int DEFAULT_PORT = 8866;
    /** Files under GET /files/{name} and their sizes; any other name is 404. */
    private static final Map<String, Integer> FILES = Map.of("app.apk", 300 * 1024, "update.apk", 120 * 1024);
    private static final Pattern IMG = Pattern.compile("/img/([\\w.-]+)\\.png"),
            FILE = Pattern.compile("/files/([\\w.-]+)"), PAGE = Pattern.compile("/page/([\\w-]+)");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int wantedPort;
    private final MallState state = new MallState();
    private HttpServer http;
    private ExecutorService pool;

    /** A server on a free port. */
    public StandInServer() {
        this(0);
    }

    /** A server on the given port, 0 for a free one. */
    public StandInServer(int port) {
        wantedPort = port;
    }

    /** Binds 127.0.0.1 and starts serving; returns the base URL ("http://127.0.0.1:<port>/"). */
    public synchronized String start() {
        if (http != null) return getBaseUrl();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state.base = getBaseUrl();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return getBaseUrl();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** Reloads all state from seed.json (login tokens stay valid). */
    public void reset() {
        state.load();
    }

    /** The bound port, or -1 when not started. */
    public synchronized int getPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The bytes GET /files/{name} serves (app.apk: 300 KB, update.apk: 120 KB), or null for an unknown name. */
    public static byte[] fileBytes(String name) {
        Integer size = FILES.get(name);
        if (size == null) return null;
        byte[] b = new byte[size];
        int seed = name.hashCode();
        for (int i = 0; i < size; i++) b[i] = (byte) (i * 31 + i / 1024 + seed);
        return b;
    }

    /** AES/ECB/PKCS5Padding with AES_KEY, then Base64 without line breaks: how the API's data travels. */
    public static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Matcher m;
            if (method.equals("POST") && path.startsWith("/api/")) {
                String answer = api(path.substring(5), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                        ex.getRequestHeaders().getFirst("common"));
                if (answer == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (m = IMG.matcher(path)).matches()) {
                send(ex, 200, "image/png", png(m.group(1)));
            } else if (method.equals("GET") && (m = FILE.matcher(path)).matches() && fileBytes(m.group(1)) != null) {
                send(ex, 200, "application/octet-stream", fileBytes(m.group(1)));
            } else if (method.equals("GET") && (m = PAGE.matcher(path)).matches() && state.pageTitle(m.group(1)) != null) {
                String t = state.pageTitle(m.group(1));
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>"
                        + t + "</h1><p>小奖同学 · " + t + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The envelope for POST /api/{name}, or null for an unknown call. */
    private String api(String name, String body, String common) {
        try {
            JsonObject b = parse(body);
            String token = null;
            try {
                JsonElement t = common == null ? null : JsonParser.parseString(common).getAsJsonObject().get("token");
                token = t == null || t.isJsonNull() ? null : t.getAsString();
            } catch (RuntimeException ignored) {
                // an unreadable header counts as a guest
            }
            String payload = state.call(name, b, token);
            return payload == null ? null : GSON.toJson(MallState.m("code", 200, "msg", "ok", "data", encrypt(payload)));
        } catch (MallState.ApiError e) {
            return GSON.toJson(MallState.m("code", e.code, "msg", e.getMessage(), "data", ""));
        }
    }

    private static JsonObject parse(String body) {
        if (body.isBlank()) return new JsonObject();
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw MallState.bad("请求参数错误");
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** A 64x64 PNG of one colour taken from the name's hash. */
    static byte[] png(String name) {
        int h = name.hashCode() * 0x9E3779B1, w = 64;
        byte[] px = {(byte) (60 + (h >>> 24) % 180), (byte) (60 + ((h >>> 16) & 0xFF) % 180), (byte) (60 + ((h >>> 8) & 0xFF) % 180)};
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int i = 0; i < raw.length; i++) {
            int col = i % (1 + 3 * w);
            raw[i] = col == 0 ? 0 : px[(col - 1) % 3];
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }

    /** Runs the server alone: optional port argument (default 8866, the app's default baseUrl). */
    public static void main(String[] args) {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println(server.start());
    }
}
