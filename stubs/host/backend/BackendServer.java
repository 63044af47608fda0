package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's REST backend (the real one can't be had): a small working server on
 * 127.0.0.1 that answers the /smart-piano/v4|v5|v6 endpoints the app calls, in the envelope the
 * app parses ({"meta":{"code","message"},"data"}), computed from the data set in
 * stubs/data/backend.json and the request: paging, search, classify by tags and sort, favourites,
 * profile updates, feedback and uploads kept per user; a newer version or an ad is offered as the
 * settings (system properties) backend.version, backend.min_version and backend.ad say. Files of the data set are served under /files/;
 * an empty hash beside a file's url is filled with the file's MD5 when the data set is loaded.
 * Sign-in is a plain stand-in: sms_token gives an access token, send_verification_code issues a
 * code (printed, as an SMS would carry it), sms_login checks it and gives the session TOKEN that
 * the user's own endpoints check (an unknown token answers 1001, which the app maps to login);
 * wechat/login and wechat/bind key a WeChat account by the account id (userID) in the sign-in data the app sends.
 * Start alone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer -Dexec.args=8080
 */
public class BackendServer {
    static final int OK = 0, NEED_LOGIN = 1001, BAD_CODE = 1002, NOT_FOUND = 404;
    private final HttpServer http;
    private final JsonObject data;
    private final File uploads;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> accessTokens = new LinkedHashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    final OlderApi older = new OlderApi(this);
    private final Map<Integer, Set<String>> favourites = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final Map<String, JsonArray> courseProgress = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final Set<String> missing = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The device logs the MIDI logger uploaded, as their form fields (file:file = the stored file). */
    public final List<JsonObject> deviceLogs = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/data/backend.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // a song's tag_name lists the names of its tags, from the tag table
        Map<String, String> tagNames = new HashMap<>();
        for (JsonElement first : data.getAsJsonObject("tags").getAsJsonArray("first")) {
            for (JsonElement section : first.getAsJsonObject().getAsJsonArray("secondary")) {
                for (JsonElement t : section.getAsJsonObject().getAsJsonArray("list")) {
                    tagNames.put(t.getAsJsonObject().get("id").getAsString(), t.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        for (JsonObject song : list("songs")) {
            JsonArray names = new JsonArray();
            for (JsonElement id : song.has("tags") ? song.getAsJsonArray("tags") : new JsonArray()) {
                if (tagNames.containsKey(id.getAsString())) names.add(tagNames.get(id.getAsString()));
            }
            song.add("tag_name", names);
        }
        fillHashes(data);
        uploads = Files.createTempDirectory("backend-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * An empty hash gets the MD5 (lowercase hex, as the app checks its downloads) of the file under
     * /files/ that its url names: hash by url, data_hash by data_url, strategy_hash by strategy_url, mid_hash by mid.
     */
    private static void fillHashes(JsonElement e) throws IOException {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) fillHashes(item);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String key : o.keySet()) {
            fillHashes(o.get(key));
            if (!key.endsWith("hash") || !o.get(key).getAsString().isEmpty()) continue;
            String prefix = key.substring(0, key.length() - 4); // "", "data_", "strategy_", "mid_"
            JsonElement url = o.has(prefix + "url") ? o.get(prefix + "url") : o.get(prefix.replaceFirst("_$", ""));
            if (url == null || !url.getAsString().startsWith("/files/")) continue;
            try {
                byte[] file = Files.readAllBytes(new File("stubs/data/files", url.getAsString().substring(7)).toPath());
                o.addProperty(key, HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(file)));
            } catch (NoSuchAlgorithmException x) {
                throw new IllegalStateException(x);
            }
        }
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The replacement lacks this file (a /files/ path) from now on, as a server may; "" puts all back. */
    public void missing(String path) {
        if (path.isEmpty()) missing.clear(); else missing.add(path);
    }

    /** The last code sent to this mobile number, as the user would read it from the SMS. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                String name = path.substring(7).replace("..", "");
                File file = name.startsWith("uploads/") ? new File(uploads, name.substring(8)) : new File("stubs/data/files", name);
                // a path on inside a zip ("kara/1.zip/lyric.lrc") is that entry of the zip
                byte[] entry = name.contains(".zip/") ? zipEntry(new File("stubs/data/files", name.substring(0, name.indexOf(".zip/") + 4)),
                        name.substring(name.indexOf(".zip/") + 5)) : null;
                boolean there = (file.isFile() || entry != null) && !missing.contains(path);
                System.out.println("[backend] GET " + path + (there ? "" : " -> 404"));
                if (!there) {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                    return;
                }
                body = entry != null ? entry : Files.readAllBytes(file.toPath());
                type = "application/octet-stream";
                // a file takes a moment to come over a network, as from a real server
                java.util.concurrent.locks.LockSupport.parkNanos(100_000_000L);
            } else {
                Map<String, String> params = query(ex.getRequestURI().getRawQuery());
                byte[] raw = readAll(ex.getRequestBody());
                String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    params.putAll(query(new String(raw, StandardCharsets.UTF_8)));
                } else if (contentType.startsWith("multipart/form-data")) {
                    params.putAll(multipart(raw, contentType));
                } else if (contentType.startsWith("application/json") && raw.length > 0) {
                    params.put("json", new String(raw, StandardCharsets.UTF_8));
                } else if (raw.length > 0) {
                    // a whole-body upload (the older API's TypedFile), stored as "file:body"
                    String stored = UUID.randomUUID() + "-body";
                    Files.write(new File(uploads, stored).toPath(), raw);
                    params.put("file:body", stored);
                }
                params.put("header:X-VER", ex.getRequestHeaders().getFirst("X-VER"));
                String route = path.replaceFirst("^/smart-piano/v\\d/", "");
                JsonObject reply;
                synchronized (this) {
                    // the device tester's log server (/api/) is this one too; the older API has the other root paths
                    reply = path.startsWith("/smart-piano/") || path.startsWith("/api/") ? answer(route, params, ex.getRequestHeaders().getFirst("TOKEN"))
                            : older.answer(path, params);
                }
                System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> "
                        + reply.getAsJsonObject("meta").get("code"));
                // the data set names its files by path; the app gets them from this server
                body = new Gson().toJson(reply).replace("\"/files/", "\"http://127.0.0.1:" + port() + "/files/")
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            body = new Gson().toJson(envelope(500, e.toString(), JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String route, Map<String, String> p, String token) {
        String[] seg = route.split("/");
        // sign-in stand-in
        switch (route) {
            case "user/sms_token": {
                String access = UUID.randomUUID().toString();
                accessTokens.add(access);
                return ok(obj("token", access));
            }
            case "user/send_verification_code": {
                if (!accessTokens.remove(p.get("access_token"))) return envelope(BAD_CODE, "invalid access token", JsonNull.INSTANCE);
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                codes.put(p.get("mobile"), code);
                System.out.println("[backend] SMS to " + p.get("mobile") + ": verification code " + code);
                return ok(new JsonObject());
            }
            case "user/sms_login": {
                if (!checkCode(p)) return envelope(BAD_CODE, "wrong verification code", JsonNull.INSTANCE);
                JsonObject user = userBy("mobile", p.get("mobile"));
                if (user == null) user = newUser(p.get("mobile"), null);
                return ok(login(user));
            }
            case "/api/1.0/upload":
                // the device tester's log upload (its own server, not under /smart-piano/)
                deviceLogs.add(new Gson().toJsonTree(p).getAsJsonObject());
                return ok(obj("url", "/files/uploads/" + p.get("file:file")));
            case "user/wechat/login": {
                String openId = wechatId(p);
                JsonObject user = userBy("wechat", openId);
                if (user == null) user = newUser(null, openId);
                return ok(login(user));
            }
            default:
                break;
        }
        JsonObject user = token == null ? null : sessions.get(token);
        if (route.startsWith("user") || route.startsWith("correction") || route.contains("favor-status")) {
            if (user == null) return envelope(NEED_LOGIN, "please sign in", JsonNull.INSTANCE);
            return userRoute(route, seg, p, user, token);
        }
        return contentRoute(route, seg, p, user);
    }

    private JsonObject userRoute(String route, String[] seg, Map<String, String> p, JsonObject user, String token) {
        int uid = user.get("id").getAsInt();
        Set<String> favs = favourites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        switch (route) {
            case "user/info":
                return ok(profile(user));
            case "user/mobile/bind":
            case "user/mobile/relate":
                if (!checkCode(p)) return envelope(BAD_CODE, "wrong verification code", JsonNull.INSTANCE);
                user.addProperty("mobile", p.get("mobile"));
                return ok(login(user));
            case "user/mobile/unbind":
                if (!checkCode(p)) return envelope(BAD_CODE, "wrong verification code", JsonNull.INSTANCE);
                user.remove("mobile");
                return ok(new JsonObject());
            case "user/skip":
                user.addProperty("skipped", true);
                return ok(login(user));
            case "user/wechat/bind":
                user.addProperty("wechat", wechatId(p));
                return ok(new JsonObject());
            case "user/wechat/unbind":
                user.remove("wechat");
                return ok(new JsonObject());
            case "user-info/update":
                for (String key : new String[]{"nickname", "sex", "avatar"}) {
                    if (p.containsKey(key)) user.addProperty(key.equals("avatar") ? "avatar_url" : key, p.get(key));
                }
                return ok(new JsonObject());
            case "user/avatar/upload":
                user.addProperty("avatar_url", "/files/uploads/" + p.getOrDefault("file:avatar", ""));
                return ok(obj("avatar", user.get("avatar_url").getAsString()));
            case "user/favorite": {
                String kind = "2".equals(p.get("type")) ? "album" : "song";
                List<JsonObject> list = new ArrayList<>();
                for (String key : favs) {
                    String[] k = key.split(":");
                    // every resource type (score, kara, video, rush) unless one is asked for; a song once
                    if (!k[0].equals(kind) || p.containsKey("resource_type") && !k[2].equals(p.get("resource_type"))) continue;
                    JsonObject item = kind.equals("album") ? byId("albums", Integer.parseInt(k[1])) : song(Integer.parseInt(k[1]));
                    if (item != null && !list.contains(item)) list.add(item);
                }
                return ok(page(list, p));
            }
            case "user/favor":
                favs.add(favKey(p));
                return ok(new JsonObject());
            case "user/favor/delete":
                favs.remove(favKey(p));
                return ok(new JsonObject());
            case "user/payment-order":
                return ok(page(new ArrayList<>(), p));
            case "user/feedback": {
                JsonObject entry = obj("content", p.get("content"));
                entry.addProperty("mobile", p.get("mobile"));
                entry.addProperty("tag", p.get("tag"));
                entry.addProperty("user", uid);
                feedback.add(entry);
                return ok(new JsonObject());
            }
            case "user/clean_out":
                users.remove(user);
                sessions.values().removeIf(u -> u == user);
                return ok(new JsonObject());
            case "user/mid/upload":
            case "user/record/upload": {
                JsonObject res = obj("mp3_path", p.getOrDefault("file:file", p.getOrDefault("file:mid", "")));
                res.addProperty("url", "/files/uploads/" + res.get("mp3_path").getAsString());
                return ok(res);
            }
            case "correction/upload": {
                JsonObject result = new JsonObject();
                for (String key : new String[]{"rhythm", "accurateness", "beats", "hand", "total", "delta", "score_id"}) {
                    if (p.containsKey(key)) result.addProperty(key, Double.parseDouble(p.get(key)));
                }
                String mid = p.getOrDefault("file:mid", ""), key = "best" + p.get("score_id");
                result.addProperty("mid_path", "/files/uploads/" + mid);
                result.addProperty("hash", mid);
                double total = result.get("total").getAsDouble();
                boolean best = !user.has(key) || user.getAsJsonObject(key).get("total").getAsDouble() < total;
                // beat_rate: the share of the other players' best results on this score that this one beats
                int others = 0, beaten = 0;
                for (JsonObject u : users) {
                    if (u == user || !u.has(key)) continue;
                    others++;
                    if (u.getAsJsonObject(key).get("total").getAsDouble() < total) beaten++;
                }
                JsonObject song = song(num(p, "score_id", 0));
                result.addProperty("best", best);
                result.addProperty("beat_rate", (others == 0 ? 100 : 100 * beaten / others) + "%");
                result.addProperty("share_text", user.get("nickname").getAsString() + " scored " + Math.round(total)
                        + (song == null ? "" : " on " + song.get("name").getAsString()));
                result.addProperty("web_url", "/files/share/score-" + p.get("score_id") + ".html");
                if (best) user.add(key, result);
                return ok(result);
            }
            case "user/best/correction": {
                JsonElement best = user.get("best" + p.get("score_id"));
                return ok(best == null ? new JsonObject() : best);
            }
            default:
                if (seg.length == 3 && seg[0].equals("score") && seg[1].equals("favor-status")) {
                    return ok(obj("is_favor", favs.contains("song:" + seg[2] + ":" + p.get("resource_type"))));
                }
                return envelope(NOT_FOUND, "no such endpoint: " + route, JsonNull.INSTANCE);
        }
    }

    private JsonObject contentRoute(String route, String[] seg, Map<String, String> p, JsonObject user) {
        Set<String> favs = user == null ? new LinkedHashSet<>() : favourites.computeIfAbsent(user.get("id").getAsInt(), k -> new LinkedHashSet<>());
        switch (seg[0]) {
            case "album":
            case "score":
                if (seg.length == 1 || seg[1].equals("share")) {
                    boolean album = seg[0].equals("album");
                    JsonObject item = album ? byId("albums", num(p, "album_id", 0)) : song(num(p, "score_id", 0));
                    if (item == null) return envelope(NOT_FOUND, "not found", JsonNull.INSTANCE);
                    JsonObject share = obj("name", item.get("name").getAsString());
                    share.addProperty("description", album ? item.get("description").getAsString() : item.getAsJsonObject("artist").get("name").getAsString());
                    share.addProperty("cover_image_url", item.get("cover_image_url").getAsString());
                    if (!album) share.addProperty("score_image_url", item.get("image_url").getAsString());
                    share.addProperty("web_url", "/files/share/" + seg[0] + "-" + item.get("id").getAsInt() + ".html");
                    return ok(share);
                }
                if (seg[1].equals("rank")) return ok(page(byHits(list(seg[0].equals("album") ? "albums" : "songs"), seg[0]), p));
                int id = Integer.parseInt(seg[1]);
                hits.merge(seg[0] + ":" + id, 1, Integer::sum);
                if (seg[0].equals("score")) return ok(obj("hits", hits.get("score:" + id)));
                JsonObject album = expand(byId("albums", id));
                if (album == null) return envelope(NOT_FOUND, "not found", JsonNull.INSTANCE);
                album.addProperty("is_favor", favs.contains("album:" + id + ":-1"));
                return ok(album);
            case "rush":
                if (seg.length == 3) {
                    JsonObject s = song(Integer.parseInt(seg[2]));
                    if (s == null || !s.has("rush")) return envelope(NOT_FOUND, "not found", JsonNull.INSTANCE);
                    // the rush resource: the song's rush part (sections, files) with the song's name, level and cover
                    JsonObject detail = s.getAsJsonObject("rush").deepCopy();
                    for (String key : new String[]{"id", "name", "level", "cover_image_url"}) detail.add(key, s.get(key));
                    return ok(detail);
                }
                return ok(page(songs("rush", p.get("level")), p));
            case "kara":
                return ok(page(songs("kara", p.get("level")), p));
            case "classify":
                return ok(page(classify(p), p));
            case "search": {
                String keyword = seg.length > 1 ? seg[1].toLowerCase(Locale.ROOT) : "";
                List<JsonObject> found = new ArrayList<>();
                if (!keyword.isEmpty()) {
                    for (JsonObject o : list("2".equals(p.get("type")) ? "albums" : "songs")) {
                        String artist = o.has("artist") ? o.getAsJsonObject("artist").get("name").getAsString() : "";
                        if ((o.get("name").getAsString() + " " + artist).toLowerCase(Locale.ROOT).contains(keyword)) found.add(o);
                    }
                }
                return ok(page(found, p));
            }
            case "recommend-5-5":
            case "recommend-ranking-list": {
                // type 6: a group of songs, else of albums; a ranking's albums carry their songs by hits as "scores"
                boolean ranking = seg[0].equals("recommend-ranking-list");
                JsonArray out = new JsonArray();
                for (JsonObject group : list(ranking ? "ranking" : "recommend")) {
                    JsonObject g = group.deepCopy();
                    JsonArray items = new JsonArray();
                    for (JsonElement e : group.getAsJsonArray("ids")) {
                        JsonObject item = g.get("type").getAsInt() == 6 ? song(e.getAsInt()) : byId("albums", e.getAsInt());
                        if (item != null && ranking && item.has("song_ids")) {
                            item = item.deepCopy();
                            JsonArray scores = new JsonArray();
                            for (JsonObject s : byHits(expandedSongs(item), "score")) scores.add(s);
                            item.add("scores", scores);
                        }
                        if (item != null) items.add(item);
                    }
                    g.remove("ids");
                    g.add("list", items);
                    out.add(g);
                }
                return ok(out);
            }
            case "recommend-collection": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("featured")) out.add(expand(byId("albums", e.getAsInt())));
                return ok(out);
            }
            case "discovery-banner":
                return ok(data.get("banners"));
            case "tag":
                return ok(data.get("tags"));
            case "hot-search":
                return ok(data.get("hot_search"));
            case "aicourse":
                if (seg[1].equals("progress")) {
                    // the course player reports a lesson played: its stage moves on, up to the stage's lessons
                    if (user == null) return envelope(NEED_LOGIN, "please sign in", JsonNull.INSTANCE);
                    JsonObject stage = courseProgress(user, "1".equals(p.get("child"))).get(num(p, "stage", 1) - 1).getAsJsonObject();
                    stage.addProperty("progress", Math.min(stage.get("lessons").getAsInt(), stage.get("progress").getAsInt() + 1));
                    return ok(stage);
                }
                return ok(courseProgress(user, false));
            case "child":
                return ok(courseProgress(user, true));
            case "orfeo":
                return ok(data.get("orfeo_dashboard"));
            case "tutorial":
                if (seg[1].equals("single")) return ok(page(songs("video", p.get("level")), p));
                if (seg.length == 3) return ok(expand(byId("tutorials", Integer.parseInt(seg[2]))));
                return ok(page(byLevel(list("tutorials"), p.get("level")), p));
            case "video":
                return ok(data.get(seg[1].equals("tags") ? "video_tags" : "video_categories"));
            case "videos": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : songs("video", null)) {
                    if (!p.containsKey("tag_id") || hasTag(s, p.get("tag_id"))) out.add(s);
                }
                return ok(page(out, p));
            }
            case "newbie":
                if (seg.length == 3) {
                    JsonObject lesson = byId("novices", Integer.parseInt(seg[2]));
                    return lesson == null ? envelope(NOT_FOUND, "not found", JsonNull.INSTANCE) : ok(lesson);
                }
                return ok(page(list("novices"), p));
            case "version":
                return ok(version(p.get("header:X-VER")));
            case "block_window": {
                // an ad is on offer while the setting backend.ad is "true"
                JsonObject ad = data.getAsJsonObject("block_window").deepCopy();
                ad.addProperty("show", Boolean.getBoolean("backend.ad"));
                return ok(ad);
            }
            case "connect":
                return ok(data.get("connect"));
            default:
                return envelope(NOT_FOUND, "no such endpoint: " + route, JsonNull.INSTANCE);
        }
    }

    /**
     * The newest version on offer (the data set's, or the setting backend.version) against the app's
     * own (its X-VER header): an app older than min_version (or backend.min_version) must update (1),
     * an older one may (2), else none (0).
     */
    private JsonObject version(String app) {
        JsonObject offer = data.getAsJsonObject("version").deepCopy();
        String latest = System.getProperty("backend.version", offer.get("version").getAsString());
        String min = System.getProperty("backend.min_version", offer.get("min_version").getAsString());
        offer.addProperty("version", latest);
        int type = app == null ? 0 : older(app, min) ? 1 : older(app, latest) ? 2 : 0;
        offer.addProperty("update_type", type);
        return offer;
    }

    /** Dotted versions compared part by part: "5.8.2" is older than "5.10". */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? Integer.parseInt(x[i]) : 0, v = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (u != v) return u < v;
        }
        return false;
    }

    /** A user's progress through the AI (or kid) course's stages; it starts as the data set gives it. */
    private JsonArray courseProgress(JsonObject user, boolean child) {
        String set = child ? "child_aicourse_dashboard" : "aicourse_dashboard";
        if (user == null) return data.getAsJsonArray(set);
        return courseProgress.computeIfAbsent(set + user.get("id").getAsInt(), k -> data.getAsJsonArray(set).deepCopy());
    }

    private List<JsonObject> classify(Map<String, String> p) {
        boolean albums = "2".equals(p.get("type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(albums ? "albums" : "songs")) {
            boolean all = true;
            for (String id : p.getOrDefault("ids", "").split(",")) {
                if (!id.isEmpty() && !inFilter(o, id)) all = false;
            }
            if (all) out.add(o);
        }
        if ("latest".equals(p.get("sort_type"))) {
            out.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            return out;
        }
        return byHits(out, albums ? "album" : "score");
    }

    /** A filter id of the tag table: a first tag (any of its tags), a level (the item's level) or a tag. */
    private boolean inFilter(JsonObject o, String id) {
        JsonObject tags = data.getAsJsonObject("tags");
        for (JsonElement first : tags.getAsJsonArray("first")) {
            if (!first.getAsJsonObject().get("id").getAsString().equals(id)) continue;
            for (JsonElement section : first.getAsJsonObject().getAsJsonArray("secondary")) {
                for (JsonElement t : section.getAsJsonObject().getAsJsonArray("list")) {
                    if (hasTag(o, t.getAsJsonObject().get("id").getAsString())) return true;
                }
            }
            return false;
        }
        for (JsonElement level : tags.getAsJsonArray("level")) {
            if (level.getAsJsonObject().get("id").getAsString().equals(id)) {
                return o.has("level") && o.get("level").equals(level.getAsJsonObject().get("level"));
            }
        }
        return hasTag(o, id);
    }

    /** Most viewed first; kind is "score" or "album", as counted by the detail endpoints. */
    private List<JsonObject> byHits(List<JsonObject> out, String kind) {
        out.sort(Comparator.comparingInt((JsonObject o) -> hits.getOrDefault(kind + ":" + o.get("id").getAsInt(), 0)).reversed());
        return out;
    }

    private static boolean hasTag(JsonObject o, String id) {
        if (!o.has("tags")) return false;
        for (JsonElement e : o.getAsJsonArray("tags")) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private List<JsonObject> songs(String kind, String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list("songs")) if (s.has(kind)) out.add(s);
        return byLevel(out, level);
    }

    private static List<JsonObject> byLevel(List<JsonObject> items, String level) {
        if (level == null || level.isEmpty() || level.equals("0") || level.startsWith("-")) return items; // 0 and -1: every level
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (o.has("level") && o.get("level").getAsString().equals(level)) out.add(o);
        return out;
    }

    JsonObject data() {
        return data;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String set, int id) {
        for (JsonObject o : list(set)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    private JsonObject song(int id) {
        return byId("songs", id);
    }

    /** A collection with its songs in "list". */
    private JsonObject expand(JsonObject collection) {
        if (collection == null) return null;
        JsonObject out = collection.deepCopy();
        JsonArray songs = new JsonArray();
        for (JsonObject s : expandedSongs(collection)) songs.add(s);
        out.add("list", songs);
        return out;
    }

    private List<JsonObject> expandedSongs(JsonObject collection) {
        List<JsonObject> songs = new ArrayList<>();
        for (JsonElement e : collection.getAsJsonArray("song_ids")) {
            JsonObject s = song(e.getAsInt());
            if (s != null) songs.add(s);
        }
        return songs;
    }

    private static JsonObject page(List<JsonObject> items, Map<String, String> p) {
        int offset = num(p, "offset", 0), limit = num(p, "limit", 20);
        if (limit < 0) limit = items.size(); // -1: the whole list, as the rush list asks
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) list.add(items.get(i));
        JsonObject page = obj("has_next", offset + limit < items.size());
        page.add("list", list);
        return page;
    }

    private boolean checkCode(Map<String, String> p) {
        String code = codes.get(p.get("mobile"));
        if (code == null || !code.equals(p.get("code"))) return false;
        codes.remove(p.get("mobile"));
        return true;
    }

    /** The WeChat account id (userID) in the sign-in data that the app sends as its JSON body. */
    private static String wechatId(Map<String, String> p) {
        JsonElement id = new JsonParser().parse(p.getOrDefault("json", "{}")).getAsJsonObject().get("userID");
        return id == null ? null : id.getAsString();
    }

    private JsonObject userBy(String key, String value) {
        if (value == null) return null;
        for (JsonObject u : users) if (u.has(key) && u.get(key).getAsString().equals(value)) return u;
        return null;
    }

    private JsonObject newUser(String mobile, String wechat) {
        JsonObject user = obj("id", users.isEmpty() ? 1 : users.get(users.size() - 1).get("id").getAsInt() + 1);
        user.addProperty("nickname", "user" + user.get("id").getAsInt());
        if (mobile != null) user.addProperty("mobile", mobile);
        if (wechat != null) user.addProperty("wechat", wechat);
        users.add(user);
        return user;
    }

    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject result = new JsonObject();
        result.add("user", profile(user));
        result.addProperty("token", token);
        return result;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject profile = obj("id", user.get("id").getAsInt());
        profile.addProperty("nickname", user.get("nickname").getAsString());
        profile.addProperty("avatar_url", user.has("avatar_url") ? user.get("avatar_url").getAsString() : "");
        profile.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 0);
        if (user.has("mobile")) profile.addProperty("mobile", user.get("mobile").getAsString());
        profile.addProperty("legal", 1);
        profile.addProperty("temp", !user.has("mobile") && !user.has("skipped")); // must bind a mobile first
        profile.addProperty("b_mobile", user.has("mobile"));
        profile.addProperty("b_wechat", user.has("wechat"));
        return profile;
    }

    /** A favourite is kept per resource type: a song's score, kara, video and rush (1-4), vote up/down and rating, apart. */
    private static String favKey(Map<String, String> p) {
        return ("2".equals(p.get("type")) ? "album:" : "song:") + p.get("id") + ":" + p.get("resource_type");
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(OK, "ok", data);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject meta = obj("code", code);
        meta.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add("data", data);
        return out;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    private static int num(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    /** Plain parts become parameters; file parts are stored and named as "file:NAME" = stored file name. */
    private Map<String, String> multipart(byte[] raw, String contentType) {
        Map<String, String> out = new HashMap<>();
        String boundary = "--" + contentType.replaceFirst(".*boundary=", "").replace("\"", "");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                String stored = UUID.randomUUID() + "-" + name.group(1);
                try {
                    Files.write(new File(uploads, stored).toPath(), value.getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                out.put("file:" + name.group(1), stored);
            } else {
                out.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static byte[] zipEntry(File zip, String entry) throws IOException {
        if (!zip.isFile()) return null;
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(zip)) {
            java.util.zip.ZipEntry e = z.getEntry(entry);
            return e == null ? null : readAll(z.getInputStream(e));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
