/*
 * Stand-in for the app's backend, which can't be had here: a plain HTTP server on 127.0.0.1 that
 * keeps real state (users, login codes, favourites, my tags, messages and read flags, published
 * videos, uploads) and serves the template, tag, tool and setting data in stubs/server/data.
 * It also stands in for WeChat's OAuth web API (/sns/), the upload service (any other path) and the files
 * the app downloads (/files/). API answers use the app's envelope {code, msg, data}.
 * Run: java -cp <gson.jar> stubs/server/standin/StandInServer.java [port]
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8765;
    /** The answer code that tells the app its user logged in elsewhere. */
    static final int CODE_DOWNLINE = 401;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Path dataDir;
    private final PrivateKey privateKey;
    private final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, User> usersByKey = new ConcurrentHashMap<>();
    private final Map<String, String> retiredKeys = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Set<Integer> mutedAds = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> fetches = new ConcurrentHashMap<>();

    static final class User {
        long userId;
        String userKey;
        String userName;
        String userProfile;
        int vipStatus;
        String phone;
        String unionid;
        String registrationId;
        String orderedPlan;
        final Set<Integer> collects = new LinkedHashSet<>();
        final List<Integer> myTags = new ArrayList<>();
        final List<JsonObject> published = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    public StandInServer(int port, Path dataDir) throws Exception {
        this.dataDir = dataDir;
        byte[] der = Base64.getDecoder().decode(read("rsa_private_key.txt").trim());
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/sns/", this::wechat);
        server.createContext("/", this::oss);
        server.createContext("/files/", this::files);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer(port, Paths.get("stubs", "server", "data")).start();
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }

    // ---- data ----

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private JsonElement json(String name) throws IOException {
        return new JsonParser().parse(read(name));
    }

    private JsonArray videos() throws IOException {
        return json("videos.json").getAsJsonArray();
    }

    /** A video as the app reads it, with the user's collect flag. */
    private JsonObject video(JsonObject v, User user) {
        JsonObject o = v.deepCopy();
        o.remove("tagIds");
        o.addProperty("collect", user != null && user.collects.contains(v.get("tpVideoId").getAsInt()) ? 1 : 0);
        return o;
    }

    private JsonObject videoById(int tpVideoId) throws IOException {
        for (JsonElement e : videos()) {
            if (e.getAsJsonObject().get("tpVideoId").getAsInt() == tpVideoId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasTag(JsonObject v, int tagId) {
        for (JsonElement t : v.getAsJsonArray("tagIds")) {
            if (t.getAsInt() == tagId) {
                return true;
            }
        }
        return false;
    }

    // ---- HTTP plumbing ----

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        parse(query, params);
        if ("POST".equals(ex.getRequestMethod())) {
            parse(new String(body(ex), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private static void sendJson(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(0, "", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static int intParam(Map<String, String> p, String name, int def) {
        try {
            return Integer.parseInt(p.get(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Encrypts the answer with the private key, in 117-byte blocks, as the app's SignUtil reads it. */
    private String sign(Object answer) throws Exception {
        byte[] plain = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < plain.length; off += 117) {
            out.write(cipher.doFinal(plain, off, Math.min(117, plain.length - off)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- users ----

    private User newUser(String name, String profile) {
        User u = new User();
        u.userId = ids.incrementAndGet();
        u.userKey = "uk" + u.userId + "x" + Integer.toHexString(random.nextInt());
        u.userName = name;
        u.userProfile = profile;
        JsonObject welcome = new JsonObject();
        welcome.addProperty("id", ids.incrementAndGet());
        welcome.addProperty("userId", u.userId);
        welcome.addProperty("msgTitle", "欢迎使用");
        welcome.addProperty("msgContent", "欢迎来到卡点视频，快去制作你的第一个视频吧！");
        welcome.addProperty("msgStatus", 0);
        welcome.addProperty("createTime", "2026-01-01 10:00:00");
        welcome.addProperty("updateTime", "2026-01-01 10:00:00");
        u.messages.add(welcome);
        usersByKey.put(u.userKey, u);
        return u;
    }

    /** A new login of a user retires its old key: requests with it get the downline answer. */
    private String relogin(User u) {
        String old = u.userKey;
        usersByKey.remove(old);
        retiredKeys.put(old, String.valueOf(u.userId));
        u.userKey = "uk" + u.userId + "x" + Integer.toHexString(random.nextInt());
        usersByKey.put(u.userKey, u);
        return u.userKey;
    }

    private User findBy(java.util.function.Predicate<User> test) {
        for (User u : usersByKey.values()) {
            if (test.test(u)) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("userKey", u.userKey);
        m.put("userName", u.userName);
        m.put("userProfile", u.userProfile);
        m.put("vipStatus", u.vipStatus);
        return m;
    }

    private static Map<String, Object> keyJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userKey", u.userKey);
        return m;
    }

    // ---- /api/ ----

    private void api(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> p = form(ex);
            String key = p.containsKey("userKey") ? p.get("userKey") : ex.getRequestHeaders().getFirst("userKey");
            if (key != null && retiredKeys.containsKey(key)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("userId", retiredKeys.get(key));
                sendJson(ex, envelope(CODE_DOWNLINE, "您的账号已在其他设备登录", data));
                return;
            }
            User user = key == null ? null : usersByKey.get(key);
            Object answer = route(path, p, user, ex);
            if (answer instanceof byte[]) {
                send(ex, 200, "text/plain; charset=utf-8", (byte[]) answer);
            } else if (answer != null) {
                sendJson(ex, answer);
            }
        } catch (Exception e) {
            sendJson(ex, fail(500, String.valueOf(e)));
        }
    }

    private Object route(String path, Map<String, String> p, User user, HttpExchange ex) throws Exception {
        switch (path) {
            // login
            case "login/sendCode": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return fail(1, "手机号不正确");
                }
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone, code);
                return envelope(0, "验证码已发送：" + code, null);
            }
            case "login/phone": {
                String phone = p.get("phone");
                String code = p.get("code");
                if (code == null || !code.equals(codes.get(phone))) {
                    return fail(2, "验证码错误");
                }
                codes.remove(phone);
                User u = findBy(x -> phone.equals(x.phone));
                if (u == null) {
                    u = newUser("用户" + phone.substring(7), "");
                    u.phone = phone;
                } else {
                    relogin(u);
                }
                u.registrationId = p.get("registrationId");
                return ok(keyJson(u));
            }
            case "login/weixin": {
                String unionid = p.get("unionid");
                if (unionid == null || unionid.isEmpty()) {
                    return fail(3, "微信授权失败");
                }
                User u = findBy(x -> unionid.equals(x.unionid));
                if (u == null) {
                    u = newUser(p.get("name"), p.get("iconurl"));
                    u.unionid = unionid;
                } else {
                    relogin(u);
                }
                u.registrationId = p.get("registrationId");
                return ok(keyJson(u));
            }
            case "login/jPush":
                if (user == null) {
                    return fail(4, "请先登录");
                }
                user.registrationId = p.get("registrationId");
                return ok("ok");
            // user
            case "user/info":
                return user == null ? fail(4, "请先登录") : sign(ok(userJson(user))).getBytes(StandardCharsets.UTF_8);
            case "user/modifyInfo":
                if (user == null) {
                    return fail(4, "请先登录");
                }
                if (p.get("userName") != null && !p.get("userName").isEmpty()) {
                    user.userName = p.get("userName");
                }
                if (p.get("userProfile") != null && !p.get("userProfile").isEmpty()) {
                    user.userProfile = p.get("userProfile");
                }
                return sign(ok(userJson(user))).getBytes(StandardCharsets.UTF_8);
            case "user/getOssToken": {
                Map<String, Object> m = new LinkedHashMap<>();
                String base = "http://127.0.0.1:" + server.getAddress().getPort();
                m.put("endpoint", base);
                m.put("bucketName", "cliped");
                m.put("filePath", "upload/" + (user == null ? "guest" : user.userId) + "/");
                m.put("hostname", base + "/");
                m.put("tempAccessKeyId", "STS." + Long.toHexString(random.nextLong()));
                m.put("tempAccessKeySecret", Long.toHexString(random.nextLong()));
                m.put("securityToken", Long.toHexString(random.nextLong()));
                return ok(m);
            }
            case "user/collectList": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                List<Object> list = new ArrayList<>();
                List<Integer> ids = new ArrayList<>(user.collects);
                java.util.Collections.reverse(ids);
                for (int id : ids) {
                    JsonObject v = videoById(id);
                    if (v != null) {
                        list.add(video(v, user));
                    }
                }
                return ok(page(list, intParam(p, "pageNum", 1), intParam(p, "pageSize", 20)));
            }
            case "user/publishList":
                if (user == null) {
                    return fail(4, "请先登录");
                }
                return ok(page(new ArrayList<>(user.published), intParam(p, "pageNum", 1), intParam(p, "pageSize", 30)));
            case "user/msgList":
                if (user == null) {
                    return fail(4, "请先登录");
                }
                return ok(page(new ArrayList<>(user.messages), intParam(p, "pageNum", 1), intParam(p, "pageSize", 9)));
            case "user/readOne": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                for (JsonObject m : user.messages) {
                    if (String.valueOf(m.get("id").getAsLong()).equals(p.get("id"))) {
                        m.addProperty("msgStatus", 1);
                        return ok(null);
                    }
                }
                return fail(5, "消息不存在");
            }
            // vip
            case "vip/priceList":
                return ok(json("prices.json"));
            case "vip/buy": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                String order = "order" + ids.incrementAndGet();
                user.orderedPlan = p.get("vipType");
                if ("2".equals(p.get("payType"))) {
                    return ok("app_id=standin&biz_content={\"out_trade_no\":\"" + order + "\",\"vip_type\":\"" + p.get("vipType") + "\"}");
                }
                JsonObject wx = new JsonObject();
                wx.addProperty("partnerid", "standin");
                wx.addProperty("prepayid", order);
                wx.addProperty("noncestr", Long.toHexString(random.nextLong()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is random hex rather than computed over the other fields, and no appid
                // or package field is sent. A WeChat Pay app request carries both and is checked
                // against its signature.
                wx.addProperty("sign", Long.toHexString(random.nextLong()));
                return ok(wx.toString());
            }
            // settings
            case "setting/all":
                return ok(json("settings.json"));
            case "setting/pretend":
                return ok(json("pretend.json"));
            case "setting/getVersion":
                return ok(json("version.json"));
            case "setting/share": {
                JsonObject share = json("share.json").getAsJsonObject().getAsJsonObject(p.getOrDefault("type", "1"));
                return share == null ? fail(6, "无分享内容") : ok(share);
            }
            case "setting/tools":
                return ok(json("tools.json"));
            case "setting/wxkefu":
                return ok(json("wechat.json").getAsJsonObject().get("kefu"));
            case "teacher/weixin":
                return ok(json("wechat.json").getAsJsonObject().get("teacher"));
            // banners and ads
            case "banner/plusList":
                return ok(json("banners.json"));
            case "banner/adList": {
                JsonObject ad = json("ads.json").getAsJsonObject().getAsJsonObject(p.getOrDefault("type", "0"));
                if (ad == null || mutedAds.contains(ad.get("adId").getAsInt())) {
                    JsonObject none = new JsonObject();
                    none.addProperty("adType", -1);
                    return ok(none);
                }
                return ok(ad);
            }
            case "banner/noMorePopAd":
                mutedAds.add(intParam(p, "adId", -1));
                return ok(null);
            // tags and home
            case "index/tags":
                return ok(json("tags.json"));
            case "index/myTags": {
                List<Object> mine = new ArrayList<>();
                JsonArray groups = json("tags.json").getAsJsonArray();
                List<Integer> ids = user != null && !user.myTags.isEmpty() ? user.myTags : defaultMyTags(groups);
                for (int id : ids) {
                    JsonObject tag = findTag(groups, id);
                    if (tag != null) {
                        mine.add(tag);
                    }
                }
                return ok(mine);
            }
            case "index/recordTag": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                // The ids come as a JSON array.
                user.myTags.clear();
                for (JsonElement id : new JsonParser().parse(p.getOrDefault("tagIds", "[]")).getAsJsonArray()) {
                    user.myTags.add(id.getAsInt());
                }
                return ok(null);
            }
            case "index/tagPublicity": {
                int tagId = intParam(p, "tagId", -1);
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : videos()) {
                    if (hasTag(e.getAsJsonObject(), tagId)) {
                        all.add(video(e.getAsJsonObject(), user));
                    }
                }
                java.util.Collections.shuffle(all, random);
                return ok(all.subList(0, Math.min(8, all.size())));
            }
            case "index/newWaterfall": {
                int tagId = intParam(p, "tagId", 0);
                String after = p.getOrDefault("updateTime", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : videos()) {
                    JsonObject v = e.getAsJsonObject();
                    boolean older = after.isEmpty() || v.get("updateTime").getAsString().compareTo(after) < 0;
                    if ((tagId == 0 || hasTag(v, tagId)) && older) {
                        list.add(video(v, user));
                    }
                }
                list.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
                return ok(list.subList(0, Math.min(20, list.size())));
            }
            case "index/hotKeyword": {
                List<JsonElement> words = new ArrayList<>();
                json("hotwords.json").getAsJsonArray().forEach(words::add);
                java.util.Collections.shuffle(words, random);
                return ok(words.subList(0, Math.min(6, words.size())));
            }
            case "index/search": {
                // A keyword matches a video's template name, its text or the name of one of its tags.
                String keyword = p.getOrDefault("keyword", "");
                JsonArray groups = json("tags.json").getAsJsonArray();
                List<Object> found = new ArrayList<>();
                for (JsonElement e : videos()) {
                    JsonObject v = e.getAsJsonObject();
                    boolean tagged = false;
                    for (JsonElement t : v.getAsJsonArray("tagIds")) {
                        JsonObject tag = findTag(groups, t.getAsInt());
                        tagged |= tag != null && !keyword.isEmpty() && tag.get("tagName").getAsString().contains(keyword);
                    }
                    if (!keyword.isEmpty() && (tagged || v.get("templateName").getAsString().contains(keyword)
                            || v.get("content").getAsString().contains(keyword))) {
                        found.add(video(v, user));
                    }
                }
                return ok(page(found, intParam(p, "pageNum", 1), intParam(p, "pageSize", 20)));
            }
            // templates
            case "template/detail": {
                int id = intParam(p, "templateId", -1);
                for (JsonElement e : json("templates.json").getAsJsonArray()) {
                    if (e.getAsJsonObject().get("templateId").getAsInt() == id) {
                        return ok(e);
                    }
                }
                return fail(7, "模板不存在");
            }
            case "template/sameList": {
                int id = intParam(p, "templateId", -1);
                List<Object> same = new ArrayList<>();
                for (JsonElement e : videos()) {
                    if (e.getAsJsonObject().get("templateId").getAsInt() == id) {
                        same.add(video(e.getAsJsonObject(), user));
                    }
                }
                return ok(same);
            }
            case "template/collect": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                int id = intParam(p, "tpVideoId", -1);
                if (videoById(id) == null) {
                    return fail(8, "视频不存在");
                }
                if ("1".equals(p.get("status"))) {
                    user.collects.add(id);
                } else {
                    user.collects.remove(id);
                }
                return ok(user.collects.contains(id));
            }
            case "template/unCollects": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                // The ids come as a JSON array of strings.
                for (JsonElement id : new JsonParser().parse(p.getOrDefault("tpVideoIds", "[]")).getAsJsonArray()) {
                    user.collects.remove(id.getAsInt());
                }
                return ok(true);
            }
            case "template/publish": {
                if (user == null) {
                    return fail(4, "请先登录");
                }
                JsonObject v = new JsonObject();
                v.addProperty("templateId", intParam(p, "templateId", 0));
                v.addProperty("title", p.get("templateName"));
                v.addProperty("videoUrl", p.get("videoUrl"));
                v.addProperty("videoCover", p.get("videoUrl"));
                user.published.add(0, v);
                return ok("发布成功");
            }
            default:
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return null;
        }
    }

    private static List<Integer> defaultMyTags(JsonArray groups) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement t : groups.get(0).getAsJsonObject().getAsJsonArray("tags")) {
            ids.add(t.getAsJsonObject().get("tagId").getAsInt());
        }
        return ids;
    }

    private static JsonObject findTag(JsonArray groups, int id) {
        for (JsonElement g : groups) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) {
                if (t.getAsJsonObject().get("tagId").getAsInt() == id) {
                    return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNum", pageNum);
        m.put("pageSize", pageSize);
        m.put("total", all.size());
        m.put("pages", (all.size() + pageSize - 1) / pageSize);
        m.put("list", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize)));
        return m;
    }

    // ---- /sns/: WeChat's OAuth web API ----

    private void wechat(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex);
        String path = ex.getRequestURI().getPath().substring("/sns/".length());
        Map<String, Object> m = new LinkedHashMap<>();
        if (path.startsWith("oauth2/")) {
            // Any non-empty code is accepted, and it can be used again. No appid, secret or grant
            // type is checked. WeChat accepts each code only once and checks the app's id and
            // secret.
            String seed = path.endsWith("access_token") ? p.get("code") : p.get("refresh_token");
            if (seed == null || seed.isEmpty()) {
                m.put("errcode", 40029);
                m.put("errmsg", "invalid code");
            } else {
                // The openid is built from a hash of the code, so each new code gives a different
                // openid and unionid. WeChat keeps one openid per user and app. A refresh token is
                // "rt_" plus the code, so refreshing maps back to the same openid. For example,
                // code "abc" and refresh token "rt_abc" both hash "abc".
                String openid = "o" + Integer.toHexString(seed.replace("rt_", "").hashCode());
                m.put("access_token", "at_" + openid);
                m.put("expires_in", 7200);
                m.put("refresh_token", "rt_" + seed.replace("rt_", ""));
                m.put("openid", openid);
                m.put("unionid", "u" + openid);
            }
        } else if (path.equals("userinfo")) {
            // No access_token is needed or checked. The answer lacks fields that WeChat sends,
            // such as sex, province, city and country. The nickname is built from the last four
            // characters of the openid, or from all of them when it is shorter.
            String openid = p.getOrDefault("openid", "");
            m.put("openid", openid);
            m.put("unionid", "u" + openid);
            m.put("nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
            m.put("headimgurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/files/cover.png");
        } else {
            m.put("errcode", 40001);
            m.put("errmsg", "unknown api");
        }
        sendJson(ex, m);
    }

    // ---- any other path: uploaded objects, by their key ----

    private void oss(HttpExchange ex) throws IOException {
        // The upload client asks for "//<key>", which reads as an authority and a path.
        String key = ex.getRequestURI().toString().replaceAll("^/+", "").replaceAll("\\?.*$", "");
        // Any PUT or POST is stored without checking a signature or token, unlike a cloud object
        // store. A POST body is kept whole rather than read as a multipart form upload.
        if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            uploads.put(key, body(ex));
            // The ETag is a hash of the key, not of the content as an object store gives for a
            // simple upload. Uploading new bytes under the same key therefore returns the same
            // ETag.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(key.hashCode()) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(random.nextLong()));
            send(ex, 200, "application/octet-stream", new byte[0]);
        } else if (uploads.containsKey(key)) {
            // Every object is served as application/octet-stream, whatever type it was uploaded
            // with.
            send(ex, 200, "application/octet-stream", uploads.get(key));
        } else {
            // The error body is the bare word NoSuchKey in plain text. An object store answers
            // with an XML error document.
            send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The login code last sent to the phone, as the user reads it from the SMS. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    /** The tag ids the user of that phone keeps as theirs. */
    public List<Integer> myTagsOf(String phone) {
        User u = findBy(x -> phone.equals(x.phone));
        return u == null ? null : u.myTags;
    }

    /** The videos the user of that phone has published. */
    public int publishedCount(String phone) {
        User u = findBy(x -> phone.equals(x.phone));
        return u == null ? 0 : u.published.size();
    }

    /** How many times the file was fetched from /files/. */
    public int fetchesOf(String name) {
        return fetches.getOrDefault(name, 0);
    }

    /** The VIP plan (vipType) the user of that phone last ordered. */
    public String orderedPlanOf(String phone) {
        User u = findBy(x -> phone.equals(x.phone));
        return u == null ? null : u.orderedPlan;
    }

    /** The push id the server keeps for the user of that phone. */
    public String registrationIdOf(String phone) {
        User u = findBy(x -> phone.equals(x.phone));
        return u == null ? null : u.registrationId;
    }

    /** Bytes stored by an upload under the key, or null. */
    public byte[] upload(String key) {
        return uploads.get(key);
    }

    // ---- /files/: what the app downloads ----

    /** A plain picture: 300 x 300 of one colour, which the file's name tells, so that items differ. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 256f, 0.55f, 0.85f));
        g.fillRect(0, 0, 300, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void files(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        fetches.merge(name, 1, Integer::sum);
        if (name.endsWith(".zip")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("config.json"));
                zip.write("{\"picNum\":1,\"textNum\":0,\"videoNum\":0}".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            send(ex, 200, "application/zip", bytes.toByteArray());
        } else if (name.endsWith(".png")) {
            send(ex, 200, "image/png", placeholder(name));
        } else if (name.endsWith(".mp3") || name.endsWith(".mp4") || name.endsWith(".apk")) {
            // Audio, video and package files are 2048 random bytes, drawn anew on each fetch, so
            // they neither play nor install.
            byte[] data = new byte[2048];
            random.nextBytes(data);
            send(ex, 200, "application/octet-stream", data);
        } else if (name.endsWith(".html") && Files.exists(dataDir.resolve("web").resolve(name))) {
            send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(dataDir.resolve("web").resolve(name)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }
}
