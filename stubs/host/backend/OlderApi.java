/*
 * Answers each request through answer, which first matches the path against the calls that need no
 * sign-in and then requires the account found from ticket "p", or replies 401. Replies are built
 * by ok, fail or envelope, with meta code and oversea false. Accounts, tickets, favourites (keyed
 * "type:id" per user id) and rush sections (keyed "devId:id:type", keeping the highest) live only
 * in this object's maps. A ticket comes only from /login, not /register, and /logout drops every
 * ticket of that account. Lists page by cursor through cursorPage, except search, which pages from
 * 1.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the backend replacement: the older version's Retrofit-1 API (api/RestClient, RestEndpoint,
 * AccountManager), answered at its root paths (/category, /song/bySubCategory, /rush/songList, /login, ...)
 * in its envelope ({"meta":{"code":1},"data"}), computed from the same data set as the current API:
 * the data set's tags are the practice categories, its albums their sub-albums, its songs with a score
 * the songs, with a kara the karas, with a rush the music lab, its tutorials the course series and its
 * songs' videos the lessons. Accounts are mail and password, signed in by a ticket (query "p"); favourites
 * (collections), rush progress (per device), uploads and feedback are kept while the server runs.
 * No payment is ever recorded, so a priced lesson stays unbought.
 */
final class OlderApi {
    static final int SUCCESS = 1, UNAUTHORIZED = 401, LOGIN_FAILED = 40000, MAIL_FREE = 40001, MAIL_REGISTERED = 40002;
    private static final String[] KINDS = {"", "song", "course", "kara", "album"}; // collection types 1-4
    private final BackendServer server;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> tickets = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, Integer> rushProgress = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();

    OlderApi(BackendServer server) {
        this.server = server;
    }

    JsonObject answer(String path, Map<String, String> p) {
        JsonObject user = p.containsKey("p") ? tickets.get(p.get("p")) : null;
        switch (path) {
            case "/category": {
                // the instruments' category lists (1 piano, 2 violin, 3 guitar): the data set's tags are the piano's
                JsonObject out = new JsonObject();
                JsonArray piano = new JsonArray();
                for (JsonElement first : server.data().getAsJsonObject("tags").getAsJsonArray("first")) {
                    for (JsonElement section : first.getAsJsonObject().getAsJsonArray("secondary")) {
                        for (JsonElement t : section.getAsJsonObject().getAsJsonArray("list")) {
                            piano.add(pair("id", str(t, "id"), "name", str(t, "name")));
                        }
                    }
                }
                out.add("1", wrapper(piano, false, null));
                out.add("2", wrapper(new JsonArray(), false, null));
                out.add("3", wrapper(new JsonArray(), false, null));
                return ok(out);
            }
            case "/category/sub": {
                JsonArray albums = new JsonArray();
                for (JsonObject a : server.list("albums")) {
                    if (hasTag(a, p.get("category")) && level(a, p.get("level"))) albums.add(album(a, p.get("category")));
                }
                return ok(named("subs", wrapper(albums, false, null)));
            }
            case "/song/bySubCategory":
            case "/category/collection/song": {
                JsonObject a = server.byId("albums", num(p.getOrDefault("sub", p.get("collection"))));
                List<JsonElement> songs = new ArrayList<>();
                for (JsonElement id : a == null ? new JsonArray() : a.getAsJsonArray("song_ids")) {
                    JsonObject s = server.byId("songs", id.getAsInt());
                    if (s != null && s.has("score") && level(s, p.get("level"))) songs.add(song(s));
                }
                return ok(named("songs", cursorPage(songs, p)));
            }
            case "/song": {
                JsonObject s = server.byId("songs", num(p.get("song")));
                return s == null || !s.has("score") ? fail(404) : ok(named("songs", song(s)));
            }
            case "/kara/collection/songs": {
                List<JsonElement> karas = new ArrayList<>();
                // a collection: 1 entertainment, 2 piano pieces, 3 solo, 4 ensemble
                for (JsonObject s : server.list("songs")) {
                    if (s.has("kara") && str(s.getAsJsonObject("kara"), "collection").equals(p.get("collection"))
                            && level(s, p.get("level"))) karas.add(kara(s));
                }
                return ok(named("karas", cursorPage(karas, p)));
            }
            case "/search/songs":
            case "/search/karas":
            case "/search/videocourses":
                return ok(search(path.substring(8), p));
            case "/rush/songList": {
                List<JsonElement> songs = new ArrayList<>();
                for (JsonObject s : server.list("songs")) if (s.has("rush")) songs.add(rushSong(s));
                return ok(named("songs", cursorPage(songs, p)));
            }
            case "/rush/songinfo": {
                JsonObject s = server.byId("songs", num(p.get("id")));
                if (s == null || !s.has("rush")) return fail(404);
                JsonObject info = rushSong(s);
                JsonArray types = new JsonArray();
                // both versions, beginner (1) and advanced (2), play the song's rush
                types.add(pair("type", 1, "type_name", "Beginner"));
                types.add(pair("type", 2, "type_name", "Advanced"));
                info.add("rush_type_list", types);
                return ok(info);
            }
            case "/rush/songResource": {
                JsonObject s = server.byId("songs", num(p.get("id")));
                if (s == null || !s.has("rush")) return fail(404);
                JsonObject rush = s.getAsJsonObject("rush");
                JsonObject res = pair("listen_url", str(rush, "mp3_path"), "data_url", str(rush, "data_url"));
                res.add("data_hash", rush.get("data_hash"));
                res.addProperty("rush_type", num(p.get("type")));
                res.addProperty("current_section", rushProgress.getOrDefault(p.get("devId") + ":" + p.get("id") + ":" + p.get("type"), 0));
                res.add("section_list", rush.get("section_list"));
                return ok(res);
            }
            case "/rush/uploadProcess":
                rushProgress.merge(p.get("devId") + ":" + p.get("id") + ":" + p.get("type"), num(p.get("section")), Math::max);
                return ok(new JsonObject());
            case "/rush/updateStrategy": {
                JsonObject rush = null;
                for (JsonObject s : server.list("songs")) if (rush == null && s.has("rush")) rush = s.getAsJsonObject("rush");
                return rush == null ? fail(404) : ok(pair("strategy_url", str(rush, "strategy_url"), "strategy_hash", str(rush, "strategy_hash")));
            }
            case "/video_course/series": {
                // the series by level, each a wrapper of its courses
                Map<String, JsonArray> byLevel = new LinkedHashMap<>();
                for (JsonObject t : server.list("tutorials")) byLevel.computeIfAbsent(str(t, "level"), k -> new JsonArray()).add(course(t));
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonArray> e : byLevel.entrySet()) out.add(e.getKey(), wrapper(e.getValue(), false, null));
                return ok(out);
            }
            case "/video_course/single/adult":
            case "/video_course/single/child": {
                // a single is a song with a video; the children's are the songs tagged children's songs
                boolean child = path.endsWith("child");
                JsonArray courses = new JsonArray();
                for (JsonObject s : server.list("songs")) {
                    if (s.has("video") && hasTag(s, "12") == child && level(s, p.get("level"))) courses.add(course(s));
                }
                return ok(named("courses", wrapper(courses, false, null)));
            }
            case "/video_course/byId": {
                JsonObject c = courseById(p.get("id"));
                return c == null ? fail(404) : ok(named("courses", course(c)));
            }
            case "/video_course/lesson": {
                JsonObject c = courseById(p.get("course"));
                return c == null ? fail(404) : ok(named("lessons", wrapper(lessons(c), false, null)));
            }
            case "/purchase/detail": {
                // a course's price: the sum of its priced videos
                JsonObject c = courseById(p.get("id"));
                if (c == null) return fail(404);
                double price = 0;
                for (JsonObject s : courseSongs(c)) price += s.getAsJsonObject("video").get("price").getAsDouble();
                JsonObject detail = pair("id", p.get("id"), "itemId", "course-" + p.get("id"));
                detail.addProperty("purchaseType", num(p.get("type")));
                detail.addProperty("price", price);
                detail.addProperty("unit", 1);
                detail.addProperty("title", str(c, "name"));
                detail.addProperty("priceDetail", str(c, "name"));
                detail.addProperty("desc", str(c, "description"));
                return ok(named("detail", detail));
            }
            case "/purchase/song/list/user":
                return user == null ? fail(UNAUTHORIZED) : ok(named("songs", wrapper(new JsonArray(), false, null)));
            case "/purchase/video/list":
                return user == null ? fail(UNAUTHORIZED) : ok(named("videoCollections", wrapper(new JsonArray(), false, null)));
            case "/register/check/mail":
                return envelope(account("mail", p.get("mail")) == null ? MAIL_FREE : MAIL_REGISTERED, JsonNull.INSTANCE);
            case "/register": {
                if (account("mail", p.get("email")) != null) return fail(MAIL_REGISTERED);
                JsonObject a = pair("id", String.valueOf(accounts.size() + 1), "name", p.get("username"));
                for (String key : new String[]{"password", "mobile", "gender"}) a.addProperty(key, p.get(key));
                a.addProperty("mail", p.get("email"));
                a.addProperty("emailBound", true);
                if (p.get("avatar") != null) a.add("avatar", pair("id", a.get("id").getAsString(), "url", p.get("avatar")));
                accounts.add(a);
                return ok(pair("userId", str(a, "id"), "mail", str(a, "mail")));
            }
            case "/login": {
                JsonObject a = account("mail", p.get("account"));
                if (a == null) a = account("name", p.get("account"));
                if (a == null || !a.get("password").getAsString().equals(p.get("password"))) return fail(LOGIN_FAILED);
                return ok(loginInfo(a, null));
            }
            case "/privacy":
                return ok(pair("privacyUrl", "/files/privacy.html", "", null));
            case "/constant/checkUpdate": {
                JsonObject v = server.data().getAsJsonObject("version");
                // update type 0: none, 1: suggested, 2: forced
                JsonObject info = pair("smartLastestAppVer", str(v, "version_name"), "smartLastestUrl", str(v, "download_url"));
                info.add("latestVersion", v.get("version_code"));
                info.add("smartUpgradeLog", v.get("note"));
                info.addProperty("smartForceUpgrade", v.get("update_type").getAsInt() == 2);
                info.addProperty("smartSuggestUpgrade", v.get("update_type").getAsInt() == 1);
                return ok(info);
            }
            case "/video/livePage":
                return ok(pair("url", "", "isHas", null));
            case "/stat/android":
            case "/stat":
                return ok(new JsonObject());
            case "/feedback": {
                feedback.add(pair("feedback", p.get("feedback"), "email", p.get("email")));
                return ok(new JsonObject());
            }
            case "/upload/image":
            case "/upload/media": {
                String url = "/files/uploads/" + p.getOrDefault("file:body", "");
                return ok(pair("url", url, "image", url));
            }
            default:
                break;
        }
        // the signed-in user's own calls
        if (user == null) return fail(UNAUTHORIZED);
        Set<String> mine = collections.computeIfAbsent(str(user, "id"), k -> new LinkedHashSet<>());
        switch (path) {
            case "/logout":
                tickets.values().removeIf(u -> u == user);
                return ok(new JsonObject());
            case "/user/updateEmail":
                user.addProperty("mail", p.get("email"));
                return ok(new JsonObject());
            case "/user/updatePwd":
                if (!user.get("password").getAsString().equals(p.get("oldPassword"))) return fail(40011);
                user.addProperty("password", p.get("password"));
                return ok(new JsonObject());
            case "/user/updateAvatar":
                user.add("avatar", pair("id", str(user, "id"), "url", p.get("avatar")));
                return ok(loginInfo(user, p.get("p")));
            case "/collect":
                mine.add(p.get("type") + ":" + p.get("id"));
                return ok(new JsonObject());
            case "/collect/undo":
                mine.remove(p.get("type") + ":" + p.get("id"));
                return ok(new JsonObject());
            case "/collect/me": {
                int type = num(p.get("type"));
                List<JsonElement> items = new ArrayList<>();
                for (String key : mine) {
                    String[] k = key.split(":", 2);
                    if (num(k[0]) != type) continue;
                    JsonElement item = collected(type, k[1]);
                    if (item != null) items.add(item);
                }
                String[] names = {"", "songs", "courses", "karas", "subs"};
                return type < 1 || type > 4 ? fail(404) : ok(named(names[type], cursorPage(items, p)));
            }
            default:
                return fail(404);
        }
    }

    /** A favourite as its list shows it, or null when the data set no longer has it. */
    private JsonElement collected(int type, String id) {
        if (KINDS[type].equals("course")) {
            JsonObject c = courseById(id);
            return c == null ? null : course(c);
        }
        JsonObject o = server.byId(KINDS[type].equals("album") ? "albums" : "songs", num(id));
        if (o == null) return null;
        if (KINDS[type].equals("album")) return album(o, null);
        return KINDS[type].equals("kara") ? (o.has("kara") ? kara(o) : null) : (o.has("score") ? song(o) : null);
    }

    private JsonObject search(String kind, Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        List<JsonObject> items = kind.equals("videocourses") ? new ArrayList<>() : server.list("songs");
        if (kind.equals("videocourses")) for (JsonObject t : server.list("tutorials")) items.addAll(courseSongs(t));
        for (JsonObject s : items) {
            String artist = s.has("artist") ? str(s.getAsJsonObject("artist"), "name") : "";
            if (keyword.isEmpty() || !(str(s, "name") + " " + artist).toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (kind.equals("songs") && s.has("score")) found.add(song(s));
            if (kind.equals("karas") && s.has("kara")) found.add(kara(s));
            if (kind.equals("videocourses")) for (JsonElement l : lessons(s)) found.add(l);
        }
        // pages count from 1
        int limit = Math.max(1, num(p.getOrDefault("limit", "20"))), from = (Math.max(1, num(p.get("page"))) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) page.add(found.get(i));
        String name = kind.equals("songs") ? "songs" : kind.equals("karas") ? "karas" : "lessons";
        return named(name, wrapper(page, from + limit < found.size(), null));
    }

    private JsonObject loginInfo(JsonObject account, String ticket) {
        if (ticket == null) {
            ticket = UUID.randomUUID().toString();
            tickets.put(ticket, account);
        }
        JsonObject user = account.deepCopy();
        user.remove("password");
        JsonObject info = pair("ticket", ticket, "", null);
        info.add("user", user);
        return info;
    }

    private JsonObject account(String key, String value) {
        for (JsonObject a : accounts) if (a.has(key) && a.get(key).getAsString().equals(value)) return a;
        return null;
    }

    private static JsonObject song(JsonObject s) {
        JsonObject out = pair("id", str(s, "id"), "title", str(s, "name"));
        out.add("url", s.getAsJsonObject("score").get("url"));
        out.add("level", s.get("level"));
        out.add("artist", s.get("artist"));
        out.addProperty("overBoundary", s.get("only_support_88").getAsInt() == 1);
        return out;
    }

    /** A kara's files are the entries of its zip; its music, the data set's bgm. */
    private static JsonObject kara(JsonObject s) {
        JsonObject k = s.getAsJsonObject("kara");
        JsonObject out = pair("id", str(s, "id"), "name", str(s, "name"));
        out.addProperty("artist", str(s.getAsJsonObject("artist"), "name"));
        out.add("picUrl", s.get("cover_image_url"));
        out.add("picThumbUrl", s.get("cover_image_url"));
        out.add("bgm", k.get("bgm_url"));
        out.addProperty("keyGuide", str(k, "url") + "/keyguide.mid");
        out.addProperty("lyrics", str(k, "url") + "/lyric.lrc");
        return out;
    }

    private JsonObject rushSong(JsonObject s) {
        JsonObject out = pair("song_name", str(s, "name"), "song_desc", str(s.getAsJsonObject("rush"), "description"));
        out.add("id", s.get("id"));
        // the learners: the devices that have played a section of it
        Set<String> devices = new LinkedHashSet<>();
        for (String key : rushProgress.keySet()) if (key.split(":")[1].equals(str(s, "id"))) devices.add(key.split(":")[0]);
        out.addProperty("learner_count", devices.size());
        out.add("thumbnail", s.get("cover_image_url"));
        return out;
    }

    private static JsonObject album(JsonObject a, String category) {
        JsonObject out = pair("id", str(a, "id"), "name", str(a, "name"));
        out.add("desc", a.get("description"));
        out.add("url", a.get("cover_image_url"));
        out.addProperty("count", a.getAsJsonArray("song_ids").size());
        out.addProperty("parent", category == null ? str(a.getAsJsonArray("tags").get(0)) : category);
        out.addProperty("filterLevel", str(a, "level"));
        return out;
    }

    /** A course: a tutorial (a series) or a song with a video (a single). */
    private JsonObject courseById(String id) {
        JsonObject t = server.byId("tutorials", num(id));
        if (t != null) return t;
        JsonObject s = server.byId("songs", num(id));
        return s != null && s.has("video") ? s : null;
    }

    private List<JsonObject> courseSongs(JsonObject course) {
        List<JsonObject> songs = new ArrayList<>();
        if (!course.has("song_ids")) songs.add(course);
        for (JsonElement id : course.has("song_ids") ? course.getAsJsonArray("song_ids") : new JsonArray()) {
            JsonObject s = server.byId("songs", id.getAsInt());
            if (s != null && s.has("video")) songs.add(s);
        }
        return songs;
    }

    private JsonObject course(JsonObject c) {
        JsonObject out = pair("id", str(c, "id"), "name", str(c, "name"));
        out.addProperty("desc", c.has("description") ? str(c, "description") : str(c.getAsJsonObject("artist"), "name"));
        out.add("pic", c.get("cover_image_url"));
        out.addProperty("lessonCount", lessons(c).size());
        return out;
    }

    /**
     * The lessons of a course: each video of its songs. A series' lessons play online (type 2), a
     * single's download to play (type 1); a priced video must be bought first.
     */
    private JsonArray lessons(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : courseSongs(c)) {
            JsonObject video = s.getAsJsonObject("video");
            JsonArray list = video.getAsJsonArray("list");
            for (int i = 0; i < list.size(); i++) {
                JsonObject v = list.get(i).getAsJsonObject();
                JsonObject lesson = pair("id", str(s, "id") + "-" + (i + 1), "title", str(v, "name"));
                lesson.add("desc", s.get("name"));
                lesson.add("url", v.get("url"));
                lesson.add("movieUrl", v.get("url"));
                lesson.add("keyGuideUrl", v.get("mid"));
                lesson.addProperty("course", str(c, "id"));
                lesson.addProperty("purchase", video.get("price").getAsDouble() > 0);
                lesson.addProperty("bought", false);
                lesson.addProperty("type", c.has("song_ids") ? 2 : 1);
                if (s.has("score")) lesson.addProperty("songId", str(s, "id"));
                out.add(lesson);
            }
        }
        return out;
    }

    /** A page from the cursor (the index to start at) and count or limit; nextCursor where the next page starts. */
    private static JsonObject cursorPage(List<JsonElement> items, Map<String, String> p) {
        int from = Math.max(0, num(p.get("cursor"))), count = num(p.getOrDefault("count", p.getOrDefault("limit", "20")));
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + count); i++) page.add(items.get(i));
        boolean more = from + count < items.size();
        return wrapper(page, more, more ? String.valueOf(from + count) : null);
    }

    private static JsonObject wrapper(JsonArray list, boolean hasNext, String nextCursor) {
        JsonObject w = new JsonObject();
        w.add("list", list);
        w.addProperty("hasNext", hasNext);
        if (nextCursor != null) w.addProperty("nextCursor", nextCursor);
        return w;
    }

    private static boolean hasTag(JsonObject o, String id) {
        if (!o.has("tags") || id == null) return false;
        for (JsonElement e : o.getAsJsonArray("tags")) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** No level, or one of the listed levels ("1,2"). */
    private static boolean level(JsonObject o, String levels) {
        if (levels == null || levels.isEmpty() || levels.equals("0") || levels.startsWith("-")) return true;
        for (String l : levels.split(",")) if (l.trim().equals(str(o, "level"))) return true;
        return false;
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject pair(String k1, Object v1, String k2, Object v2) {
        JsonObject o = new JsonObject();
        for (Object[] kv : new Object[][]{{k1, v1}, {k2, v2}}) {
            if (kv[1] instanceof Number) o.addProperty((String) kv[0], (Number) kv[1]);
            else if (kv[1] != null) o.addProperty((String) kv[0], String.valueOf(kv[1]));
        }
        return o;
    }

    private static String str(JsonElement e) {
        return e.getAsString();
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(SUCCESS, data);
    }

    private static JsonObject fail(int code) {
        return envelope(code, JsonNull.INSTANCE);
    }

    private static JsonObject envelope(int code, JsonElement data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("oversea", false);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        out.add("data", data);
        return out;
    }
}
