/*
 * exchange routes requests by path: GET serves share/ pages built from stored works and files/
 * entries, which ensure makes on first request under mediaLock. POSTs to addsuggest and imgcode
 * read plain JSON, uploads are split by multipart, and the rest pass through form, open and the
 * routes table, with the reply sealed. Handlers run holding the server's own lock, as lastSmsCode
 * does, so the in-memory maps change one call at a time; synctts only takes mediaLock while
 * speaking. An unreadable body gets 400, an unknown path 404, an exception 500.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which cannot be had: a small working replacement on 127.0.0.1
 * (the JDK's HTTP server) that speaks the app's protocol and keeps its state in memory.
 * <p>
 * Protocol: a request body is the form "req=&lt;AES(json)&gt;&amp;sec=&lt;RSA(key)&gt;&amp;qf=..&amp;iv=.."
 * whatever its declared type; the key is unwrapped with the private key data/server-key.pem (its
 * public half is in the app's codec.ByteCodec) and the reply is "resp=&lt;AES(json)&gt;&amp;sec=&lt;key
 * encrypted with the private key&gt;". addsuggest and imgcode take plain JSON under req; uploads are
 * multipart with req and sec parts. AES-128/ECB/PKCS5 with a fresh 16-character key, RSA/PKCS#1.
 * <p>
 * Data: the small files in data/ are read from the file system, under the folder stubs/server,
 * which is looked for from the working directory upwards (or given as the system property
 * stubserver.root); "{base}" in them becomes this server's address. Speech, music, pictures, the
 * update APK and uploads are made at run time in a temporary folder and served under files/.
 * <p>
 * Use: {@code StubServer s = StubServer.start(0); ApiUrls.setBaseUrl(s.baseUrl()); s.lastSmsCode(phone); s.stop();}
 * On its own: {@code java stubserver.StubServer [port]}.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** The decrypted request: the common fields (t, qd, bimei, simei, did, uid, ver) and the call's own. */
    static final class Req {
        final JsonObject json;

        Req(JsonObject json) {
            this.json = json;
        }

        String str(String name) {
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String name, int def) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class User {
        final JsonObject info = new JsonObject();
        final JsonObject rich = new JsonObject();
        final List<JsonObject> coupons = new ArrayList<>();
    }

    private final HttpServer http;
    private final String base;
    private final Path root;
    private final Path files;
    private final PrivateKey privateKey;
    private final Map<String, Route> routes = new HashMap<>();
    private final Object mediaLock = new Object();
    private final long startTime = System.currentTimeMillis();

    private final JsonObject bootup, speakers, texts, vip, update, config, live, service;
    private final JsonArray music, couponTemplates, notices, reportTags;
    private final Map<String, String> words = new LinkedHashMap<>();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, List<JsonObject>> works = new HashMap<>();
    private final Map<String, List<JsonObject>> liveWorks = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> sharedMusic = new ArrayList<>();
    private final Map<String, List<JsonObject>> refundMsgs = new HashMap<>();
    private int seq = 1000;

    public static StubServer start(int port) throws IOException {
        return start(port, findRoot());
    }

    public static StubServer start(int port, Path root) throws IOException {
        StubServer server = new StubServer(port, root);
        server.http.start();
        System.out.println("[stub-server] listening at " + server.base);
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    private StubServer(int port, Path root) throws IOException {
        this.root = root;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::exchange);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        files = Files.createTempDirectory("stubserver");
        try {
            String pem = Files.readString(root.resolve("data/server-key.pem")).replaceAll("-----[A-Z ]+-----|\\s", "");
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        } catch (Exception e) {
            throw new IOException("cannot read the server key", e);
        }
        bootup = data("bootup").getAsJsonObject();
        speakers = data("speakers").getAsJsonObject();
        texts = data("texts").getAsJsonObject();
        vip = data("vip").getAsJsonObject();
        update = data("update").getAsJsonObject();
        config = data("config").getAsJsonObject();
        live = data("live").getAsJsonObject();
        service = data("service").getAsJsonObject();
        music = data("music").getAsJsonArray();
        couponTemplates = data("coupons").getAsJsonArray();
        notices = data("notices").getAsJsonArray();
        reportTags = data("reports").getAsJsonArray();
        for (String line : Files.readAllLines(root.resolve("data/words.txt"))) {
            String[] cols = line.split("\t");
            if (!cols[0].isBlank()) {
                words.put(cols[0].trim(), cols.length > 1 ? cols[1].trim() : "sensitive");
            }
        }
        routes();
    }

    public String baseUrl() {
        return base;
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        String[] sms = smsCodes.get(phone);
        return sms == null ? null : sms[0];
    }

    /** The image code last drawn for the phone and not yet used, or null (what a person reads off the picture). */
    public synchronized String lastImageCode(String phone) {
        return captchas.get(phone);
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        try (Stream<Path> walk = Files.walk(files)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // the temporary folder is left behind
        }
    }

    private static Path findRoot() {
        String prop = System.getProperty("stubserver.root");
        if (prop != null) {
            return Paths.get(prop);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isDirectory(dir.resolve("stubs/server/data"))) {
                return dir.resolve("stubs/server");
            }
        }
        throw new IllegalStateException("stubs/server not found above " + Paths.get("").toAbsolutePath());
    }

    private JsonElement data(String name) throws IOException {
        return JsonParser.parseString(Files.readString(root.resolve("data/" + name + ".json")).replace("{base}", base));
    }

    // ---------------------------------------------------------------- protocol

    /** The reply envelope: the JSON encrypted under a fresh key, the key encrypted with the private key. */
    public String seal(String json) {
        try {
            String key = randomKey(16);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, privateKey);
            String sec = Base64.getEncoder().encodeToString(rsa.doFinal(key.getBytes(StandardCharsets.UTF_8)));
            return "resp=" + enc(Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(json.getBytes(StandardCharsets.UTF_8))))
                    + "&sec=" + enc(sec);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts req with the key that sec wraps; null when the pair cannot be read. */
    private JsonObject open(String req, String sec) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            String key = new String(rsa.doFinal(Base64.getDecoder().decode(sec)), StandardCharsets.UTF_8);
            byte[] plain = aes(Cipher.DECRYPT_MODE, key.substring(key.length() - 16)).doFinal(Base64.getDecoder().decode(req));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher aes(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    record Part(String filename, String type, byte[] data) {
    }

    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delim = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int head = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String filename = headers.contains("filename=\"") ? headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String type = headers.toLowerCase(Locale.ROOT).contains("content-type:") ? headers.replaceAll("(?si).*content-type:\\s*([^\r\n]+).*", "$1").trim() : "";
            parts.put(name, new Part(filename, type, Arrays.copyOfRange(body, headEnd + 4, next - 2)));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.equals("v2base/common/addsuggest")) {
                send(ex, 200, "application/json", GSON.toJson(addSuggest(plain(body))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("v2base/common/imgcode")) {
                byte[] png = imageCode(plain(body));
                send(ex, png == null ? 400 : 200, png == null ? "text/plain" : "image/png", png == null ? "bad phone".getBytes() : png);
                return;
            }
            Route route = routes.get(path);
            Req req;
            if (type.startsWith("multipart/") && (path.equals("v2base/common/uploadfile") || path.equals("v2base/common/upload"))) {
                Map<String, Part> parts = multipart(body, type);
                JsonObject json = open(text(parts.get("req")), text(parts.get("sec")));
                req = json == null || parts.get("file") == null ? null : new Req(json);
                if (req != null) {
                    Part file = parts.get("file");
                    Object reply;
                    synchronized (this) {
                        reply = upload(req, file);
                    }
                    send(ex, 200, "text/plain", seal(GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else if (route != null) {
                Map<String, String> fields = form(new String(body, StandardCharsets.UTF_8));
                JsonObject json = fields.containsKey("req") && fields.containsKey("sec") ? open(fields.get("req"), fields.get("sec")) : null;
                req = json == null ? null : new Req(json);
                if (req != null) {
                    Object reply;
                    if (path.equals("v2app/peiyin/tts/synctts")) {
                        reply = route.handle(req);
                    } else {
                        synchronized (this) {
                            reply = route.handle(req);
                        }
                    }
                    send(ex, 200, "text/plain", seal(GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else {
                send(ex, 404, "text/plain", "no such call".getBytes());
                return;
            }
            send(ex, 400, "text/plain", "bad request body".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String text(Part part) {
        return part == null ? "" : new String(part.data(), StandardCharsets.UTF_8);
    }

    private static Req plain(byte[] body) {
        String req = form(new String(body, StandardCharsets.UTF_8)).get("req");
        try {
            return new Req(JsonParser.parseString(req).getAsJsonObject());
        } catch (RuntimeException e) {
            return new Req(new JsonObject());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void get(HttpExchange ex, String path) throws Exception {
        if (path.startsWith("share/")) {
            JsonObject work = null;
            synchronized (this) {
                for (List<JsonObject> list : works.values()) {
                    for (JsonObject w : list) {
                        if (path.substring(6).equals(w.get("wkid").getAsString())) {
                            work = w;
                        }
                    }
                }
            }
            String html = work == null ? "<p>作品不存在</p>" : "<h1>" + new Req(work).str("wkname").replace("<", "&lt;") + "</h1><audio controls src=\""
                    + new Req(work).str("musicpath").replace("\"", "") + "\"></audio>";
            send(ex, work == null ? 404 : 200, "text/html; charset=utf-8", ("<!DOCTYPE html><meta charset=\"utf-8\">" + html).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = path.startsWith("files/") ? files.resolve(path.substring(6)).normalize() : null;
        if (file == null || !file.startsWith(files) || !ensure(file, path.substring(6))) {
            send(ex, 404, "text/plain", "not found".getBytes());
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : Files.probeContentType(file) != null ? Files.probeContentType(file) : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    /** Makes a served media file on first request; false when there is none under that name. */
    private boolean ensure(Path file, String name) throws Exception {
        synchronized (mediaLock) {
            if (Files.isRegularFile(file)) {
                return true;
            }
            String[] p = name.split("/");
            if (p.length != 2) {
                return false;
            }
            String id = p[1].replaceAll("\\.[a-z0-9]+$", "");
            Files.createDirectories(file.getParent());
            switch (p[0]) {
                case "img":
                    Media.image(file, id);
                    return true;
                case "apk":
                    Media.apk(file, update.get("versioncode").getAsInt());
                    return true;
                case "music":
                    for (JsonElement cat : music) {
                        for (JsonElement track : cat.getAsJsonObject().getAsJsonArray("bgmusicList")) {
                            JsonObject t = track.getAsJsonObject();
                            if (t.get("bgid").getAsString().equals(id)) {
                                List<Integer> freqs = new ArrayList<>();
                                t.getAsJsonArray("freqs").forEach(f -> freqs.add(f.getAsInt()));
                                Media.tone(file, freqs, t.get("bgtimelen").getAsInt() / 1000);
                                return true;
                            }
                        }
                    }
                    return false;
                case "preview":
                    JsonObject sp = speaker(id);
                    if (sp == null) {
                        return false;
                    }
                    String preview = sp.has("preview") ? sp.get("preview").getAsString() : speakers.get("sample").getAsString();
                    Media.speak(ssml(preview), sp.get("voice").getAsString(), 175, 50, 100, 16000, file);
                    return true;
                case "sound":
                    JsonArray samples = live.getAsJsonArray("samples");
                    int i = id.matches("\\d+") ? Integer.parseInt(id) : -1;
                    if (i < 0 || i >= samples.size() || speaker(samples.get(i).getAsJsonObject().get("speakerid").getAsString()) == null) {
                        return false;
                    }
                    JsonObject s = samples.get(i).getAsJsonObject();
                    Media.speak(ssml(s.get("text").getAsString()), speaker(s.get("speakerid").getAsString()).get("voice").getAsString(), 175, 50, 100, 16000, file);
                    return true;
                default:
                    return false;
            }
        }
    }

    // ---------------------------------------------------------------- replies

    private static JsonObject ok(Object model) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rc", 0);
        reply.addProperty("rd", "成功");
        reply.add("model", GSON.toJsonTree(model));
        return reply;
    }

    private static JsonObject fail(int rc, String rd) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rc", rc);
        reply.addProperty("rd", rd);
        return reply;
    }

    private static final JsonObject NOT_LOGGED_IN = fail(4, "请先登录");

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static String randomKey(int length) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < length; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static double money(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private User user(Req r) {
        return users.get(r.str("uid"));
    }

    /** Who owns works and orders: the logged-in user, else the registered device. */
    private String owner(Req r) {
        return users.containsKey(r.str("uid")) ? "u" + r.str("uid") : devices.containsKey(r.str("did")) ? "d" + r.str("did") : null;
    }

    private JsonObject speaker(String zbid) {
        for (JsonElement cat : speakers.getAsJsonArray("ttsZhuboAllList")) {
            for (JsonElement sp : cat.getAsJsonObject().getAsJsonArray("zhuboList")) {
                if (sp.getAsJsonObject().get("zbid").getAsString().equals(zbid)) {
                    return sp.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- calls

    private void routes() {
        routes.put("v2base/common/appbootup", this::appBootup);
        routes.put("v2base/common/configvalue", r -> config.getAsJsonObject("values").has(r.str("key"))
                ? ok(config.getAsJsonObject("values").get(r.str("key")).getAsString()) : fail(5, "配置不存在"));
        routes.put("v2base/common/noticeinfo", this::notices);
        routes.put("v2base/common/updateinfo", r -> r.num("ver", 0) < update.get("versioncode").getAsInt()
                ? ok(obj("uptype", update.get("uptype").getAsString(), "apkurl", update.get("apkurl").getAsString(), "despimgurl", update.get("despimgurl").getAsString()))
                : ok(obj("uptype", "0", "apkurl", "", "despimgurl", "")));
        routes.put("v2base/common/osssign", this::ossSign);
        routes.put("v2base/common/sendsmscode", this::sendSms);
        routes.put("v2base/common/checktext", this::checkText);
        routes.put("v2base/common/checkimage", this::checkImage);
        routes.put("v2base/common/servicemsg", this::serviceMessages);
        routes.put("v2base/common/reportsensitive", this::reportSensitive);
        routes.put("v2base/report/qrytaglist", this::reportTags);
        routes.put("v2base/report/addreport", this::addReport);
        routes.put("v2base/user/getdid", this::deviceId);
        routes.put("v2base/user/bindparent", this::bindParent);
        routes.put("v2base/user/loginbyphone", this::loginByPhone);
        // No WeChat, Alipay or one-click service issued these codes, so they are refused as those services would
        routes.put("v2base/user/loginbywechat", r -> fail(3, "微信授权失败，请重试"));
        routes.put("v2base/user/loginbyalipay", r -> fail(3, "支付宝授权失败，请重试"));
        routes.put("v2base/user/loginbytoken", r -> fail(3, "一键登录失败，请使用其他方式登录"));
        routes.put("v2base/user/alipayauthinfo", this::alipayAuthInfo);
        routes.put("v2base/user/updateactive", r -> {
            User u = user(r);
            if (u == null) {
                return NOT_LOGGED_IN;
            }
            u.info.addProperty("active", r.str("active"));
            return ok(obj("userinfo", u.info, "userrich", u.rich));
        });
        routes.put("v2base/user/updateuserinfo", this::updateUserInfo);
        routes.put("v2base/user/qryuserrich", r -> user(r) == null ? NOT_LOGGED_IN : ok(user(r).rich));
        routes.put("v2base/user/qryjbviplist", this::vipList);
        routes.put("v2base/coupon/qrycoupon", this::myCoupons);
        routes.put("v2base/coupon/qrycouponbytime", this::offeredCoupons);
        routes.put("v2base/coupon/fetchcoupon", this::fetchCoupon);
        routes.put("v2base/order/crtorder", r -> order(r, r.str("viptype")));
        routes.put("v2base/order/chargeorder", r -> order(r, null));
        routes.put("v2base/order/qryorder", r -> {
            JsonObject o = orders.get(r.str("crgid"));
            return o == null || !o.get("owner").getAsString().equals(owner(r)) ? fail(5, "订单不存在") : ok(obj("status", o.get("status").getAsString()));
        });
        routes.put("v2base/order/updateorder", r -> {
            JsonObject o = orders.get(r.str("crgid"));
            if (o == null || !o.get("owner").getAsString().equals(owner(r))) {
                return fail(5, "订单不存在");
            }
            // An unpaid order can only be cancelled (status 20); payment is not rebuilt
            if ("0".equals(o.get("status").getAsString()) && "20".equals(r.str("status"))) {
                o.addProperty("status", "20");
            }
            return ok(obj("status", o.get("status").getAsString()));
        });
        routes.put("v2app/peiyin/tts/qryzhubo", this::zhubo);
        routes.put("v2app/peiyin/tts/synctts", this::synthesize);
        routes.put("v2app/peiyin/sample/qrytext", r -> ok(texts));
        routes.put("v2app/peiyin/music/qrybgmusic", this::bgMusic);
        routes.put("v2app/peiyin/music/uploadbgmusic", this::shareMusic);
        routes.put("v2app/peiyin/work/crtwork", this::createWork);
        routes.put("v2app/peiyin/work/qrywork", r -> owner(r) == null ? NOT_LOGGED_IN : page(works.getOrDefault(owner(r), List.of()), r));
        routes.put("v2app/peiyin/work/updatework", r -> updateWork(works, r));
        routes.put("v2app/peiyin/work/qryoperatework", r -> {
            JsonObject w = find(works, r, r.str("wkid"));
            return w == null ? fail(5, "作品不存在") : ok(w);
        });
        routes.put("v2app/peiyin/live/qrylivelist", r -> ok(live.get("livelist")));
        routes.put("v2app/peiyin/live/qrysampletones", this::sampleTones);
        routes.put("v2app/peiyin/live/qryworklist", r -> owner(r) == null ? NOT_LOGGED_IN : page(liveWorks.getOrDefault(owner(r), List.of()), r));
        routes.put("v2app/peiyin/live/updatework", r -> updateWork(liveWorks, r));
        routes.put("v2base/user/cancelaccount", this::cancelAccount);
        routes.put("v2base/report/qrybillcash", this::bills);
        routes.put("v2base/report/qryrefundmsg", r -> owner(r) == null ? NOT_LOGGED_IN : ok(refundMsgs.getOrDefault(r.str("crgid"), List.of())));
        routes.put("v2base/report/sendrefundmsg", this::sendRefundMsg);
    }

    private Object cancelAccount(Req r) {
        if (user(r) == null) {
            return NOT_LOGGED_IN;
        }
        works.remove(owner(r));
        liveWorks.remove(owner(r));
        users.remove(r.str("uid"));
        return ok("注销成功");
    }

    /** The user's paid orders; payment is not rebuilt, so only orders that test code marks paid show. */
    private Object bills(Req r) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (o.get("owner").getAsString().equals(owner(r)) && !"0".equals(o.get("status").getAsString()) && !"20".equals(o.get("status").getAsString())) {
                paid.add(o);
            }
        }
        return owner(r) == null ? NOT_LOGGED_IN : page(paid, r);
    }

    private Object sendRefundMsg(Req r) {
        JsonObject order = orders.get(r.str("crgid"));
        if (owner(r) == null || order == null || !order.get("owner").getAsString().equals(owner(r))) {
            return fail(5, "订单不存在");
        }
        JsonObject msg = obj("content", r.str("content"), "msgtype", r.str("msgtype"), "stagid", r.str("stagid"), "stagname", r.str("stagname"), "sendmsgtype", "2");
        refundMsgs.computeIfAbsent(r.str("crgid"), k -> new ArrayList<>()).add(msg);
        return ok(msg);
    }

    private Object appBootup(Req r) {
        JsonObject model = bootup.deepCopy();
        model.addProperty("appcfg", bootup.get("appcfg").toString());
        model.addProperty("ttsjblist", bootup.get("ttsjblist").toString());
        model.addProperty("jbviplist", vip.get("jbviplist").toString());
        JsonObject device = devices.get(r.str("did"));
        if (device != null) {
            device.addProperty("active", r.str("active"));
        }
        return ok(model);
    }

    private Object notices(Req r) {
        JsonArray current = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement n : notices) {
            JsonObject o = n.getAsJsonObject();
            if (o.get("starttime").getAsLong() <= now && now <= o.get("endtime").getAsLong()) {
                current.add(o);
            }
        }
        return ok(current);
    }

    private Object ossSign(Req r) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(config.get("osskeysecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String sign = Base64.getEncoder().encodeToString(mac.doFinal(r.str("constr").getBytes(StandardCharsets.UTF_8)));
        return ok(obj("sign", enc("OSS " + config.get("osskeyid").getAsString() + ":" + sign)));
    }

    /** The image code for a phone (asked for after the first SMS); null for a bad phone number. */
    private synchronized byte[] imageCode(Req r) throws IOException {
        String phone = r.str("key");
        if (!phone.matches("1\\d{10}")) {
            return null;
        }
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        captchas.put(phone, code);
        Path png = Files.createTempFile(files, "imgcode", ".png");
        Media.captcha(png, code);
        byte[] bytes = Files.readAllBytes(png);
        Files.delete(png);
        return bytes;
    }

    private Object sendSms(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(1, "请输入正确的手机号");
        }
        // A phone with an image code drawn and not used yet needs that code for another SMS
        String captcha = captchas.get(phone);
        if (captcha != null) {
            if (!captcha.equals(r.str("imgcode"))) {
                return fail(2, "请输入正确的图形验证码");
            }
            captchas.remove(phone);
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return ok(obj("rescode", "0", "retsec", 60));
    }

    private Object loginByPhone(Req r) {
        String phone = r.str("phone");
        String[] sms = smsCodes.get(phone);
        if (sms == null || !sms[0].equals(r.str("smscode")) || System.currentTimeMillis() - Long.parseLong(sms[1]) > 300000) {
            return fail(2, "验证码错误或已过期");
        }
        sms[1] = "0";
        User byPhone = null;
        for (User u : users.values()) {
            if (phone.equals(u.info.get("phone").getAsString())) {
                byPhone = u;
            }
        }
        User u;
        if ("1".equals(r.str("isbind"))) {
            u = user(r);
            if (u == null) {
                return NOT_LOGGED_IN;
            }
            if (byPhone != null && byPhone != u) {
                return fail(6, "该手机号已绑定其他账号");
            }
            u.info.addProperty("phone", phone);
        } else {
            u = byPhone != null ? byPhone : newUser(phone);
        }
        u.info.addProperty("did", r.str("did"));
        return ok(obj("userinfo", u.info, "userrich", u.rich));
    }

    private User newUser(String phone) {
        User u = new User();
        int id = ++seq;
        String uid = String.valueOf(100000 + id);
        u.info.addProperty("id", id);
        u.info.addProperty("uid", uid);
        u.info.addProperty("phone", phone);
        u.info.addProperty("ctime", time(System.currentTimeMillis()));
        u.info.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.info.addProperty("avatar", base + "files/img/avatar_" + uid + ".png");
        u.info.addProperty("wechatopenid", "0");
        u.info.addProperty("alipayunqid", "0");
        u.rich.addProperty("viptype", "0");
        u.rich.addProperty("viptime", "");
        users.put(uid, u);
        return u;
    }

    private Object alipayAuthInfo(Req r) throws Exception {
        String info = "apiname=com.alipay.account.auth&app_id=" + config.get("alipayappid").getAsString() + "&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + randomKey(16);
        java.security.Signature signer = java.security.Signature.getInstance("SHA256withRSA");
        signer.initSign(privateKey);
        signer.update(info.getBytes(StandardCharsets.UTF_8));
        return ok(obj("authinfo", info + "&sign=" + enc(Base64.getEncoder().encodeToString(signer.sign()))));
    }

    private Object updateUserInfo(Req r) {
        User u = user(r);
        if (u == null) {
            return NOT_LOGGED_IN;
        }
        if (r.str("nickname").isBlank() && r.str("avatar").isBlank()) {
            return fail(1, "昵称不能为空");
        }
        if (!r.str("nickname").isBlank()) {
            u.info.addProperty("nickname", r.str("nickname").trim());
        }
        if (!r.str("avatar").isBlank()) {
            u.info.addProperty("avatar", r.str("avatar"));
        }
        return obj("rc", 0, "rd", "保存成功");
    }

    private Object deviceId(Req r) {
        String key = r.str("bimei").isEmpty() ? r.str("adrdid") : r.str("bimei");
        if (key.isEmpty()) {
            return fail(1, "设备信息不完整");
        }
        for (Map.Entry<String, JsonObject> e : devices.entrySet()) {
            if (key.equals(e.getValue().get("key").getAsString())) {
                return ok(obj("did", e.getKey()));
            }
        }
        String did = "D" + (++seq);
        JsonObject device = r.json.deepCopy();
        device.addProperty("key", key);
        devices.put(did, device);
        return ok(obj("did", did));
    }

    private Object bindParent(Req r) {
        JsonObject device = devices.get(r.str("did"));
        if (device == null) {
            return fail(6, "设备未注册");
        }
        if (r.str("parentid").isEmpty()) {
            return fail(1, "邀请码不能为空");
        }
        if (!device.has("parentid")) {
            device.addProperty("parentid", r.str("parentid"));
        }
        return ok(obj("parentid", device.get("parentid").getAsString()));
    }

    private Object vipList(Req r) {
        JsonArray svip = vip.getAsJsonArray("jbsviplist").deepCopy();
        User u = user(r);
        // A coupon the user holds is offered on every plan it applies to
        for (JsonElement e : svip) {
            JsonObject plan = e.getAsJsonObject();
            for (JsonObject c : u == null ? List.<JsonObject>of() : u.coupons) {
                double rmb = money(plan.get("rmb").getAsString());
                if (couponValid(c) && rmb >= money(c.get("rmbtj").getAsString()) && !plan.has("yhqid")) {
                    plan.addProperty("yhqid", c.get("yhqid").getAsString());
                    plan.addProperty("yhtype", c.get("yhqdesp").getAsString());
                    plan.addProperty("yhdesp", c.get("desp").getAsString());
                    plan.addProperty("yhrmb", String.format(Locale.ROOT, "%.2f", Math.max(0.01, rmb - money(c.get("rmb").getAsString()))));
                    plan.addProperty("yhjb", plan.get("jb").getAsString());
                }
            }
        }
        return ok(obj("jbviplist", vip.get("jbviplist").toString(), "jbsviplist", svip.toString()));
    }

    private static boolean couponValid(JsonObject c) {
        return "1".equals(c.get("status").getAsString()) && c.get("expires").getAsLong() > System.currentTimeMillis();
    }

    private static JsonObject couponView(JsonObject c) {
        JsonObject view = c.deepCopy();
        view.addProperty("mint", String.valueOf(Math.max(0, (c.get("expires").getAsLong() - System.currentTimeMillis()) / 1000)));
        view.addProperty("status", couponValid(c) ? "1" : "0");
        view.remove("expires");
        return view;
    }

    private Object myCoupons(Req r) {
        User u = user(r);
        if (u == null) {
            return NOT_LOGGED_IN;
        }
        JsonArray list = new JsonArray();
        u.coupons.forEach(c -> list.add(couponView(c)));
        return ok(list);
    }

    /** Coupons the user may still claim: the retention coupon (1101, offered on the VIP page) to anyone, new-user and event coupons to non-VIPs. */
    private Object offeredCoupons(Req r) {
        User u = user(r);
        if (u == null) {
            return NOT_LOGGED_IN;
        }
        boolean isVip = !r.str("isvip").isEmpty() && !"0".equals(r.str("isvip"));
        boolean newUser = r.str("ctime").startsWith(time(System.currentTimeMillis()).substring(0, 10));
        JsonArray list = new JsonArray();
        for (JsonElement e : couponTemplates) {
            JsonObject t = e.getAsJsonObject();
            String kind = t.get("cjsubtype").getAsString();
            boolean fits = kind.equals("1101") || !isVip && (kind.equals("1002") || kind.equals("1001") && newUser);
            if (fits && u.coupons.stream().noneMatch(c -> c.get("yhqid").equals(t.get("yhqid")))) {
                JsonObject offer = t.deepCopy();
                offer.addProperty("status", "1");
                offer.addProperty("mint", String.valueOf(t.get("days").getAsInt() * 86400));
                list.add(offer);
            }
        }
        return ok(list);
    }

    private Object fetchCoupon(Req r) {
        User u = user(r);
        if (u == null) {
            return NOT_LOGGED_IN;
        }
        for (JsonElement e : couponTemplates) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("yhqid").getAsString().equals(r.str("yhqid"))) {
                if (u.coupons.stream().anyMatch(c -> c.get("yhqid").equals(t.get("yhqid")))) {
                    return fail(7, "您已领取过该优惠券");
                }
                JsonObject c = t.deepCopy();
                c.addProperty("status", "1");
                c.addProperty("expires", System.currentTimeMillis() + t.get("days").getAsInt() * 86400000L);
                u.coupons.add(c);
                JsonArray list = new JsonArray();
                list.add(couponView(c));
                return ok(list);
            }
        }
        return fail(5, "优惠券不存在");
    }

    /** A VIP order (viptype given) or a character-pack order; created unpaid, as payment is not rebuilt. */
    private Object order(Req r, String viptype) throws Exception {
        String owner = owner(r);
        if (owner == null || viptype != null && user(r) == null) {
            return NOT_LOGGED_IN;
        }
        double rmb;
        String name;
        if (viptype != null) {
            JsonObject plan = null;
            for (JsonElement e : vip.getAsJsonArray("jbviplist")) {
                if (e.getAsJsonObject().get("viptype").getAsString().equals(viptype)) {
                    plan = e.getAsJsonObject();
                }
            }
            if (plan == null) {
                return fail(5, "套餐不存在");
            }
            rmb = money(plan.get("rmb").getAsString());
            name = "VIP会员";
            String ids = r.str("extdata").isEmpty() ? "" : new Req(JsonParser.parseString(r.str("extdata")).getAsJsonObject()).str("yhqid");
            for (JsonObject c : user(r).coupons) {
                if (Arrays.asList(ids.split(",")).contains(c.get("yhqid").getAsString()) && couponValid(c) && rmb >= money(c.get("rmbtj").getAsString())) {
                    rmb -= money(c.get("rmb").getAsString());
                }
            }
        } else {
            rmb = money(r.str("rmb"));
            name = r.str("ordername");
        }
        String crgid = "C" + (++seq) + System.currentTimeMillis() % 100000;
        String amount = String.format(Locale.ROOT, "%.2f", Math.max(0.01, rmb));
        JsonObject order = r.json.deepCopy();
        order.addProperty("owner", owner);
        order.addProperty("crgid", crgid);
        order.addProperty("rmb", amount);
        order.addProperty("status", "0");
        order.addProperty("ordername", name);
        order.addProperty("ctime", time(System.currentTimeMillis()));
        orders.put(crgid, order);
        String nonce = randomKey(16);
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + crgid;
        String wxappid = bootup.get("wxappid").getAsString();
        String partner = config.get("wxpartnerid").getAsString();
        JsonObject wechat = obj("appid", wxappid, "partnerid", partner, "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", stamp,
                "sign", md5("appid=" + wxappid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner + "&prepayid=" + prepay + "&timestamp=" + stamp).toUpperCase(Locale.ROOT));
        String alipay = "app_id=" + config.get("alipayappid").getAsString() + "&biz_content=" + enc(obj("out_trade_no", crgid, "total_amount", amount, "subject", name).toString())
                + "&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + enc(time(System.currentTimeMillis()));
        return ok(obj("crgid", crgid, "orderstr4alipay", alipay, "orderparams4webchat", wechat));
    }

    private Object zhubo(Req r) {
        JsonArray all = speakers.getAsJsonArray("ttsZhuboAllList").deepCopy();
        for (JsonElement cat : all) {
            for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("zhuboList")) {
                JsonObject sp = e.getAsJsonObject();
                String zbid = sp.get("zbid").getAsString();
                sp.addProperty("zbcover", base + "files/img/zb_" + zbid + ".png");
                sp.addProperty("zbmusicurl", base + "files/preview/" + zbid + ".mp3");
                JsonArray emotions = new JsonArray();
                sp.getAsJsonArray("emotion").forEach(m -> emotions.add(obj("code", m.getAsJsonObject().get("code"), "title", m.getAsJsonObject().get("title"))));
                sp.addProperty("emotion", emotions.toString());
            }
        }
        JsonArray defaults = new JsonArray();
        for (JsonElement id : speakers.getAsJsonArray("defaults")) {
            JsonObject sp = speaker(id.getAsString());
            defaults.add(obj("zbid", sp.get("zbid"), "speakercode", sp.get("speakercode"), "speakername", sp.get("speakername"),
                    "zbcover", base + "files/img/zb_" + id.getAsString() + ".png"));
        }
        return ok(obj("defaultTtszhuboList", defaults, "ttsZhuboAllList", all));
    }

    /** Escapes the text for SSML and turns the app's pause tags "[0.5秒]" into breaks. */
    private static String ssml(String text) {
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[(\\d+(?:\\.\\d+)?)秒]").matcher(escaped);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(out, "<break time=\"" + Math.round(Double.parseDouble(m.group(1)) * 1000) + "ms\"/>");
        }
        return m.appendTail(out).toString();
    }

    private Object synthesize(Req r) throws Exception {
        String text = r.str("text").trim();
        JsonObject sp = speaker(r.str("zbid"));
        if (text.isEmpty()) {
            return fail(1, "合成文本不能为空");
        }
        if (sp == null || !"1".equals(sp.get("zbstatus").getAsString())) {
            return fail(5, "主播不存在或已下线");
        }
        int speed = r.num("speed", 0);
        int pitch = "1".equals(sp.get("ispitch").getAsString()) ? r.num("pitch", 0) : 0;
        for (JsonElement e : sp.getAsJsonArray("emotion")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(r.str("emotion"))) {
                speed += e.getAsJsonObject().get("speed").getAsInt();
                pitch += e.getAsJsonObject().get("pitch").getAsInt();
            }
        }
        int wpm = (int) Math.round(175 * Math.pow(2, Math.max(-100, Math.min(100, speed)) / 100.0));
        int espeakPitch = Math.max(0, Math.min(99, 50 + pitch / 2));
        int amplitude = Math.max(0, Math.min(200, r.num("volume", 100)));
        String rate = r.str("samplerate").toUpperCase(Locale.ROOT);
        int sampleRate = rate.matches("\\d+K") ? Integer.parseInt(rate.substring(0, rate.length() - 1)) * 1000 : rate.matches("\\d+") ? Integer.parseInt(rate) : 16000;
        String voice = sp.get("voice").getAsString();
        String name = md5(voice + "|" + wpm + "|" + espeakPitch + "|" + amplitude + "|" + sampleRate + "|" + text) + ".mp3";
        Path mp3 = files.resolve("tts").resolve(name);
        synchronized (mediaLock) {
            if (!Files.exists(mp3)) {
                Files.createDirectories(mp3.getParent());
                Media.speak(ssml(text), voice, wpm, espeakPitch, amplitude, sampleRate, mp3);
            }
        }
        return ok(obj("audiourl", base + "files/tts/" + name, "ttstime", (int) Math.ceil(Media.duration(mp3))));
    }

    private Object checkText(Req r) {
        String text = r.str("text");
        List<String> hits = new ArrayList<>();
        String label = "normal";
        for (Map.Entry<String, String> w : words.entrySet()) {
            if (text.contains(w.getKey())) {
                hits.add(w.getKey());
                label = hits.size() == 1 ? w.getValue() : label;
            }
        }
        return ok(obj("suggestion", hits.isEmpty() ? "pass" : "block", "label", label, "keywordlist", hits));
    }

    /** Passes an image that this server holds and that reads as a picture. */
    private Object checkImage(Req r) throws IOException {
        String url = r.str("imgUrl");
        Path file = url.startsWith(base + "files/") ? files.resolve(url.substring(base.length() + 6)).normalize() : null;
        if (file == null || !file.startsWith(files) || !Files.isRegularFile(file)) {
            return fail(5, "图片不存在");
        }
        boolean picture = ImageIO.read(file.toFile()) != null;
        return ok(obj("suggestion", picture ? "pass" : "block", "label", picture ? "normal" : "invalid"));
    }

    /**
     * The help desk (data/service.json): "" gets the greeting and the common questions, a common
     * question its answer or, for the one without an answer, the human service (qyid, kfurl), and
     * any other question the service's WeChat id.
     */
    private Object serviceMessages(Req r) {
        String question = r.str("question").trim();
        List<String> problems = new ArrayList<>();
        for (JsonElement e : service.getAsJsonArray("problems")) {
            JsonObject p = e.getAsJsonObject();
            problems.add(p.get("question").getAsString());
            if (p.get("question").getAsString().equals(question)) {
                String text = p.has("answer") ? p.get("answer").getAsString() : obj("qyid", service.get("qyid"), "kfurl", service.get("kfurl")).toString();
                return ok(List.of(obj("msgType", "text", "msgText", text)));
            }
        }
        if (question.isEmpty()) {
            return ok(List.of(obj("msgType", "text", "msgText", service.get("greeting")), obj("msgType", "problemList", "msgText", "", "msgProblemList", problems)));
        }
        return ok(List.of(obj("msgType", "text", "msgText", "客服微信号：" + bootup.get("wxhao").getAsString())));
    }

    private Object reportSensitive(Req r) {
        JsonElement list;
        try {
            list = r.json.has("list") ? r.json.get("list") : JsonParser.parseString(r.str("sensitiveListRequest").isEmpty() ? "[]" : r.str("sensitiveListRequest"));
        } catch (RuntimeException e) {
            return fail(1, "举报内容格式错误");
        }
        JsonObject report = obj("kind", "sensitive", "uid", r.str("uid"), "did", r.str("did"), "beforetext", r.str("beforetext"), "list", list, "time", time(System.currentTimeMillis()));
        reports.add(report);
        System.out.println("[stub-server] sensitive words reported: " + list);
        return ok(list.isJsonArray() ? list.getAsJsonArray().size() : 0);
    }

    private Object reportTags(Req r) {
        JsonArray tags = reportTags.deepCopy();
        for (JsonElement e : tags) {
            JsonObject tag = e.getAsJsonObject();
            tag.addProperty("submited", reports.stream().anyMatch(rep -> owner(r) != null && owner(r).equals(new Req(rep).str("owner"))
                    && tag.get("btagid").getAsString().equals(new Req(rep).str("btagid"))));
        }
        return ok(tags);
    }

    private Object addReport(Req r) {
        if (owner(r) == null) {
            return NOT_LOGGED_IN;
        }
        JsonObject report = r.json.deepCopy();
        report.addProperty("owner", owner(r));
        report.addProperty("time", time(System.currentTimeMillis()));
        reports.add(report);
        System.out.println("[stub-server] report: " + report);
        return ok(obj("id", String.valueOf(reports.size())));
    }

    private synchronized Object addSuggest(Req r) {
        if (r.str("content").isBlank()) {
            return obj("rc", "1", "rd", "反馈内容不能为空");
        }
        JsonObject item = r.json.deepCopy();
        item.addProperty("time", time(System.currentTimeMillis()));
        feedback.add(item);
        System.out.println("[stub-server] feedback: " + item);
        return obj("rc", "0", "rd", "反馈成功");
    }

    private Object bgMusic(Req r) {
        JsonArray cats = music.deepCopy();
        int id = 0;
        for (JsonElement cat : cats) {
            JsonObject c = cat.getAsJsonObject();
            for (JsonElement e : c.getAsJsonArray("bgmusicList")) {
                JsonObject t = e.getAsJsonObject();
                t.remove("freqs");
                t.addProperty("id", ++id);
                t.addProperty("bgmusicurl", base + "files/music/" + t.get("bgid").getAsString() + ".mp3");
                t.addProperty("bgtype", c.get("cattype").getAsString());
                t.addProperty("bgsubtype", c.get("catsubtype").getAsString());
                t.addProperty("bgsortno", String.valueOf(id));
                t.addProperty("bgscore", "5");
                t.addProperty("ctime", startTime);
                t.addProperty("utime", startTime);
            }
        }
        return ok(cats);
    }

    private Object shareMusic(Req r) {
        if (owner(r) == null) {
            return NOT_LOGGED_IN;
        }
        String url = r.str("bgmusicurl");
        if (!url.startsWith(base + "files/uploads/") || !Files.isRegularFile(files.resolve(url.substring(base.length() + 6)))) {
            return fail(5, "音乐文件不存在");
        }
        JsonObject item = r.json.deepCopy();
        item.addProperty("owner", owner(r));
        item.addProperty("bgstatus", "0");
        sharedMusic.add(item);
        return ok(1);
    }

    /** Stores an upload and answers its address with its details (the app reads model.bgmusicurl for images too). */
    private Object upload(Req r, Part file) throws IOException {
        String name = URLDecoder.decode(String.valueOf(file.filename()), StandardCharsets.UTF_8);
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "bin";
        Path stored = files.resolve("uploads").resolve((++seq) + "." + ext);
        Files.createDirectories(stored.getParent());
        Files.write(stored, file.data());
        String url = base + "files/uploads/" + stored.getFileName();
        boolean image = file.type().startsWith("image/") || ext.matches("png|jpe?g|gif|webp|bmp");
        double seconds = 0;
        boolean supported = image;
        if (!image) {
            try {
                seconds = Media.duration(stored);
                supported = true;
            } catch (IOException | NumberFormatException e) {
                supported = false;
            }
        }
        return ok(obj("bgmusicurl", url, "mp3url", url, "shareurl", url, "bgsize", file.data().length, "bgtimelen", (int) Math.round(seconds * 1000),
                "ismax", file.data().length > 50 << 20 ? "1" : "0", "issupported", supported ? "1" : "0"));
    }

    private Object createWork(Req r) {
        String owner = owner(r);
        if (owner == null) {
            return NOT_LOGGED_IN;
        }
        JsonArray created = new JsonArray();
        for (JsonElement e : r.json.has("list") && r.json.get("list").isJsonArray() ? r.json.getAsJsonArray("list") : new JsonArray()) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            int id = ++seq;
            String wkid = "W" + id;
            w.addProperty("id", id);
            w.addProperty("wkid", wkid);
            if (new Req(w).str("shareurl").isEmpty()) {
                w.addProperty("shareurl", base + "share/" + wkid);
            }
            w.addProperty("crgstatus", "1".equals(new Req(w).str("isvip")) ? "1" : "0");
            w.addProperty("txtnum", new Req(w).str("voicetext").length());
            w.addProperty("uid", r.str("uid"));
            w.addProperty("did", r.str("did"));
            w.addProperty("status", "1");
            w.addProperty("ctime", System.currentTimeMillis());
            w.addProperty("utime", System.currentTimeMillis());
            works.computeIfAbsent(owner, k -> new ArrayList<>()).add(0, w);
            created.add(obj("wkid", wkid, "shareurl", w.get("shareurl").getAsString()));
        }
        return created.isEmpty() ? fail(1, "作品内容为空") : ok(created);
    }

    private Object page(List<JsonObject> list, Req r) {
        int rows = Math.max(1, r.num("rows", 10));
        int from = Math.max(0, (Math.max(1, r.num("page", 1)) - 1) * rows);
        List<JsonObject> slice = from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + rows));
        return ok(obj("lastPage", from + rows >= list.size(), "list", slice));
    }

    private JsonObject find(Map<String, List<JsonObject>> store, Req r, String wkid) {
        for (JsonObject w : store.getOrDefault(owner(r), List.of())) {
            if (w.get("wkid").getAsString().equals(wkid)) {
                return w;
            }
        }
        return null;
    }

    /** status "0" deletes wkid or the comma-joined wkids; otherwise wkname renames wkid. */
    private Object updateWork(Map<String, List<JsonObject>> store, Req r) {
        if (owner(r) == null) {
            return NOT_LOGGED_IN;
        }
        if ("0".equals(r.str("status"))) {
            List<String> ids = Arrays.asList((r.str("wkids").isEmpty() ? r.str("wkid") : r.str("wkids")).split(","));
            List<JsonObject> list = store.getOrDefault(owner(r), new ArrayList<>());
            int before = list.size();
            list.removeIf(w -> ids.contains(w.get("wkid").getAsString()));
            return before == list.size() ? fail(5, "作品不存在") : ok(obj("count", before - list.size()));
        }
        JsonObject w = find(store, r, r.str("wkid"));
        if (w == null) {
            return fail(5, "作品不存在");
        }
        if (r.str("wkname").isBlank()) {
            return fail(1, "名称不能为空");
        }
        w.addProperty("wkname", r.str("wkname").trim());
        w.addProperty("utime", System.currentTimeMillis());
        return ok(obj("wkid", r.str("wkid")));
    }

    private Object sampleTones(Req r) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray samples = live.getAsJsonArray("samples");
        for (int i = 0; i < samples.size(); i++) {
            JsonObject s = samples.get(i).getAsJsonObject();
            JsonObject sp = speaker(s.get("speakerid").getAsString());
            list.add(obj("speakerid", s.get("speakerid"), "speakername", sp == null ? "" : sp.get("speakername").getAsString(), "soundname", s.get("soundname"),
                    "soundurl", base + "files/sound/" + i + ".mp3", "cover", base + "files/img/live_" + s.get("speakerid").getAsString() + ".png"));
        }
        return page(list, r);
    }
}
