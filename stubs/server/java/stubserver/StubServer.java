/*
 * Stand-in for the app's backend: every MyServiceApi path (POST with query parameters, answered as
 * {code, msg, data}) and the feedback form (appManage/api/users/feedback), plus the media files and
 * agreement pages in stubs/server/files under /files/NAME. State lives in memory and starts from
 * stubs/server/seed.json (paths relative to the working directory, or under the system property
 * stubserver.dir). Links are built from the Host header, so they work on any port.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Loads config, VIP prices, courses, infos and exams from the seed file and answers every path
 * through one handler. handle serves files and the root page directly; for any other path it
 * merges query and form parameters, finds the caller by the userId header, and runs route while
 * holding the instance lock. route chooses the action by path, and the paged lists are cut by
 * page. A Fail puts its code and message into the JSON but gives HTTP 404 only for an unknown
 * path, and any other runtime error answers with code 500. Users, records and orders live only in
 * memory and take their numbers from one shared counter.
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Path DIR = Paths.get(System.getProperty("stubserver.dir", "stubs/server"));

    static class User {
        String id, alias, name, img, openId;
        boolean login, vip;
    }

    /** A collection (type 1 course, 2 reading item, 3 exam, 4 new-user course), a day's watched course or an exam result. */
    static class Rec {
        String id, userId, recordId, title, value, day, time;
        int type;
        long seq;
    }

    final HttpServer server;
    private final JsonObject config;
    private final JsonArray vipPrices;
    private final List<JsonObject> courses = new ArrayList<>(), infos = new ArrayList<>(), exams = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    private final List<Rec> collects = new ArrayList<>(), todays = new ArrayList<>(), results = new ArrayList<>();
    final Map<String, Rec> orders = new HashMap<>();
    private final Set<String> unlocked = new HashSet<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private long seq;
    /** The server last started in this JVM; only the tests reach it (src/test/java/stubserver). */
    static StubServer last;

    private StubServer(int port) throws IOException {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(DIR.resolve("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, JsonObject.class);
        }
        config = seed.getAsJsonObject("config");
        vipPrices = seed.getAsJsonArray("vipPrices");
        for (JsonElement e : seed.getAsJsonArray("courses")) courses.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("infos")) infos.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("exams")) exams.add(e.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        last = this;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.url());
    }

    /** An answer with a code other than 200. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            Path f = DIR.resolve("files").resolve(name);
            if (name.contains("/") || name.contains("..") || !Files.isRegularFile(f)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "text/html; charset=utf-8";
                send(ex, 200, type, Files.readAllBytes(f));
            }
            return;
        }
        if (path.equals("/")) {
            send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>人体解剖学习</h3></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            Map<String, String> q = params(ex);
            Object data;
            synchronized (this) {
                data = route(path.substring(1), q, users.get(String.valueOf(ex.getRequestHeaders().getFirst("userId"))), base);
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.add("data", GSON.toJsonTree(data));
        } catch (Fail f) {
            status = f.code == 404 && f.getMessage().equals("接口不存在") ? 404 : 200;
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
            answer.add("data", null);
        } catch (RuntimeException e) {
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器错误：" + e);
            answer.add("data", null);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query parameters plus those of a form body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = type.startsWith("application/x-www-form-urlencoded") ? buf.toString("UTF-8") : "";
        Map<String, String> map = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    private Object route(String path, Map<String, String> q, User u, String base) {
        switch (path) {
            case "api/configAll/getConfigAll":
                JsonObject info = config.deepCopy();
                info.addProperty("sharePath", base);
                info.addProperty("yhxy", base + "files/yhxy.html");
                info.addProperty("yszc", base + "files/yszc.html");
                return obj("info", obj("info", info));
            case "api/users/wxUserLogin":
                return login(q, base);
            case "api/users/userLogout":
                User gone = users.remove(q.containsKey("userId") ? q.get("userId") : u == null ? "" : u.id);
                if (gone == null) throw new Fail(404, "用户不存在");
                Predicate<Rec> mine = r -> gone.id.equals(r.userId);
                collects.removeIf(mine);
                todays.removeIf(mine);
                results.removeIf(mine);
                orders.values().removeIf(mine);
                unlocked.removeIf(k -> k.startsWith(gone.id + "/"));
                return null;
            case "api/vipPrice/getVipPrice":
                return vipPrices;
            case "api/wxPay/newOrder":
            case "api/aLiPay/newOrder":
                return newOrder(path.startsWith("api/wx"), q, u != null ? u : users.get(q.get("userId")));
            case "api/wxPay/searchOrder":
            case "api/aLiPay/searchOrder":
                Rec order = orders.get(q.get("orderId"));
                if (order == null) throw new Fail(404, "订单不存在");
                User buyer = users.get(order.userId);
                return obj("status", "paid".equals(order.value), "users", buyer == null ? null : loginBean(buyer, base));
            case "humanAnatomy/getCoursePage":
                String parent = q.get("parentId");
                int type = num(q, "type", 0), opt = num(q, "isoptimization", 0), recom = num(q, "isrecom", 0);
                return page(q, courses.stream()
                        .filter(c -> parent == null || parent.equals(str(c, "parentId")))
                        .filter(c -> type <= 0 || c.get("type").getAsInt() == type)
                        .filter(c -> opt != 1 || c.get("isoptimization").getAsInt() == 1)
                        .filter(c -> recom != 1 || c.get("isrecom").getAsInt() == 1)
                        .sorted(Comparator.comparingInt(c -> c.get("sort").getAsInt()))
                        .map(c -> course(c, u, base)).collect(Collectors.toList()));
            case "humanAnatomy/getCourse":
                return course(find(courses, "id", q.get("id"), "课程不存在"), u, base);
            case "humanAnatomy/addCourseUser":
                unlocked.add(need(u).id + "/" + find(courses, "id", q.get("recordId"), "课程不存在").get("id").getAsString());
                return null;
            case "humanAnatomy/addTodayCourse":
                return addToday(need(u), find(courses, "id", q.get("recordId"), "课程不存在"), q.get("hisProgress"));
            case "humanAnatomy/getTodayCoursePage":
                String today = LocalDate.now().toString();
                return page(q, todays.stream().filter(r -> u != null && r.userId.equals(u.id) && r.day.equals(today))
                        .sorted(Comparator.comparingLong((Rec r) -> r.seq).reversed())
                        .map(r -> obj("id", r.id, "recordId", r.recordId, "hisProgress", r.value, "createTime", r.time,
                                "course", course(find(courses, "id", r.recordId, "课程不存在"), u, base)))
                        .collect(Collectors.toList()));
            case "humanAnatomy/getInfoPage":
                int infoType = num(q, "type", 0);
                return page(q, infos.stream().filter(i -> infoType <= 0 || i.get("type").getAsInt() == infoType)
                        .map(i -> {
                            JsonObject o = new JsonObject();
                            for (String k : Arrays.asList("id", "title", "subtitle", "type", "typeName", "viewNum")) o.add(k, i.get(k));
                            o.add("resource", media(i.get("resource"), base));
                            return o;
                        }).collect(Collectors.toList()));
            case "humanAnatomy/getInfo":
                JsonObject item = find(infos, "id", q.get("id"), "内容不存在");
                item.addProperty("viewNum", item.get("viewNum").getAsInt() + 1);
                JsonObject o = item.deepCopy();
                o.add("resource", media(item.get("resource"), base));
                return collectState(o, u, 2);
            case "humanAnatomy/getExamPage":
                return page(q, exams.stream().map(e -> {
                    JsonObject x = exam(e);
                    Rec last = latest(results, u, r -> r.recordId.equals(e.get("examId").getAsString()));
                    x.addProperty("isscore", last != null);
                    x.addProperty("score", last == null ? 0 : Integer.parseInt(last.value));
                    return collectState(x, u, 3);
                }).collect(Collectors.toList()));
            case "humanAnatomy/getExamTopicList":
                return find(exams, "examId", q.get("examId"), "试卷不存在").get("topics");
            case "humanAnatomy/getExam":
                return exam(find(exams, "examId", q.get("id"), "试卷不存在"));
            case "humanAnatomy/addExamUser":
                Rec result = rec(need(u), find(exams, "examId", q.get("examId"), "试卷不存在").get("examId").getAsString());
                result.title = q.get("grade");
                result.value = String.valueOf(num(q, "totalScore", 0));
                results.add(result);
                return null;
            case "humanAnatomy/getExamUserCount":
                List<Rec> mineResults = results.stream().filter(r -> u != null && r.userId.equals(u.id)).collect(Collectors.toList());
                Rec newest = latest(results, u, r -> true);
                double avg = mineResults.stream().mapToInt(r -> Integer.parseInt(r.value)).average().orElse(0);
                return obj("times", mineResults.size(), "score", (int) Math.round(avg), "grade", newest == null ? "" : newest.title);
            case "humanAnatomy/getSearchPage":
                String key = q.containsKey("keyWord") ? q.get("keyWord").trim() : "";
                List<JsonObject> hits = new ArrayList<>();
                if (!key.isEmpty()) {
                    courses.stream().filter(c -> str(c, "title").contains(key)).forEach(c -> hits.add(obj("keyWord", str(c, "title"), "type", 1, "keyId", str(c, "id"))));
                    infos.stream().filter(i -> str(i, "title").contains(key)).forEach(i -> hits.add(obj("keyWord", str(i, "title"), "type", 2, "keyId", str(i, "id"))));
                    exams.stream().filter(e -> str(e, "title").contains(key)).forEach(e -> hits.add(obj("keyWord", str(e, "title"), "type", 3, "keyId", str(e, "examId"))));
                }
                return page(q, hits);
            case "humanAnatomy/addCollect":
                return addCollect(need(u), q);
            case "humanAnatomy/delCollect":
                User owner = need(u);
                Set<String> ids = q.containsKey("collectIds") ? new HashSet<>(Arrays.asList(q.get("collectIds").split(","))) : null;
                int delType = num(q, "type", 0);
                int before = collects.size();
                collects.removeIf(c -> c.userId.equals(owner.id) && (ids != null ? ids.contains(c.id) : delType <= 0 || c.type == delType));
                if (ids != null && collects.size() == before) throw new Fail(404, "收藏不存在");
                return null;
            case "humanAnatomy/getCollectPage":
                int colType = num(q, "type", 0);
                return page(q, collects.stream().filter(c -> u != null && c.userId.equals(u.id) && (colType <= 0 || c.type == colType))
                        .sorted(Comparator.comparingLong((Rec r) -> r.seq).reversed())
                        .map(c -> obj("id", c.id, "recordId", c.recordId, "title", c.title, "type", c.type, "createTime", c.time))
                        .collect(Collectors.toList()));
            case "appManage/api/users/feedback":
                if (q.getOrDefault("content", "").trim().isEmpty()) throw new Fail(400, "反馈内容不能为空");
                feedbacks.add(q);
                return null;
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    private JsonObject login(Map<String, String> q, String base) {
        User u;
        if (q.get("openId") != null && !q.get("openId").isEmpty()) {
            u = users.values().stream().filter(x -> q.get("openId").equals(x.openId)).findFirst().orElse(null);
            if (u == null) {
                u = newUser();
                u.openId = q.get("openId");
            }
            if (q.get("name") != null && !q.get("name").isEmpty()) u.name = q.get("name");
            if (q.get("img") != null && !q.get("img").isEmpty()) u.img = q.get("img");
            u.login = true;
        } else if (q.containsKey("userId")) {
            u = users.get(q.get("userId"));
            if (u == null) throw new Fail(404, "用户不存在");
        } else {
            u = newUser();
        }
        return loginBean(u, base);
    }

    private User newUser() {
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.alias = String.valueOf(100000 + ++seq);
        u.name = "游客" + u.alias;
        u.img = "files/avatar.png";
        users.put(u.id, u);
        return u;
    }

    /** LoginBean JSON; nothing here makes a member (only test code can mark an order paid). */
    private static JsonObject loginBean(User u, String base) {
        return obj("userId", u.id, "userName", u.name, "userAlia", u.alias, "img", u.img.startsWith("http") ? u.img : base + u.img,
                "isVip", u.vip, "isLogin", u.login);
    }

    private JsonObject newOrder(boolean wx, Map<String, String> q, User u) {
        need(u);
        JsonObject plan = null;
        for (JsonElement e : vipPrices) {
            if (e.getAsJsonObject().get("vipPriceId").getAsString().equals(q.get("vipPriceId"))) plan = e.getAsJsonObject();
        }
        if (plan == null) throw new Fail(400, "套餐不存在");
        Rec order = rec(u, plan.get("vipPriceId").getAsString());
        order.id = (wx ? "WX" : "ALI") + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.seq;
        orders.put(order.id, order);
        if (!wx) {
            return obj("orderId", order.id, "orderInfo", "app_id=stub&out_trade_no=" + order.id + "&total_amount=" + plan.get("price")
                    + "&subject=" + str(plan, "timeMsg") + "会员");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return obj("orderId", order.id, "orderResult", obj("appId", "stub", "partnerId", "stub", "prepayId", "wx" + order.id,
                "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub"));
    }

    private Object addToday(User u, JsonObject course, String progress) {
        String day = LocalDate.now().toString(), id = course.get("id").getAsString();
        Rec r = todays.stream().filter(t -> t.userId.equals(u.id) && t.recordId.equals(id) && t.day.equals(day)).findFirst().orElse(null);
        if (r == null || "0".equals(progress)) course.addProperty("viewNum", course.get("viewNum").getAsInt() + 1);
        if (r == null) {
            r = rec(u, id);
            r.day = day;
            todays.add(r);
        } else {
            r.seq = ++seq;
            r.time = LocalDateTime.now().format(TIME);
        }
        r.value = progress == null ? "0" : progress;
        return null;
    }

    private String addCollect(User u, Map<String, String> q) {
        int type = num(q, "type", 0);
        String recordId = q.get("recordId");
        if (recordId == null || recordId.isEmpty() || type < 1 || type > 4) throw new Fail(400, "参数错误");
        for (Rec c : collects) {
            if (c.userId.equals(u.id) && c.recordId.equals(recordId) && c.type == type) return c.id;
        }
        Rec c = rec(u, recordId);
        c.id = String.valueOf(c.seq);
        c.title = q.getOrDefault("title", "");
        c.type = type;
        collects.add(c);
        return c.id;
    }

    private Rec rec(User u, String recordId) {
        Rec r = new Rec();
        r.userId = u.id;
        r.recordId = recordId;
        r.seq = ++seq;
        r.id = String.valueOf(r.seq);
        r.time = LocalDateTime.now().format(TIME);
        return r;
    }

    private Rec latest(List<Rec> list, User u, Predicate<Rec> p) {
        return list.stream().filter(r -> u != null && r.userId.equals(u.id) && p.test(r)).max(Comparator.comparingLong(r -> r.seq)).orElse(null);
    }

    /** A copy of the course with absolute media links and the user's collect and unlock state. */
    private JsonObject course(JsonObject c, User u, String base) {
        JsonObject o = c.deepCopy();
        o.add("resource", media(c.get("resource"), base));
        o.addProperty("unlockStatus", u != null && unlocked.contains(u.id + "/" + str(c, "id")) ? 1 : 0);
        return collectState(o, u, 1, 4);
    }

    private static JsonObject exam(JsonObject e) {
        return obj("examId", str(e, "examId"), "title", str(e, "title"), "grade", str(e, "grade"));
    }

    /** Adds isccollect, collectId and collectTime for the record (id or examId) in the user's collections of the given types. */
    private JsonObject collectState(JsonObject o, User u, Integer... types) {
        String id = str(o, o.has("examId") ? "examId" : "id");
        Rec c = latest(collects, u, r -> r.recordId.equals(id) && Arrays.asList(types).contains(r.type));
        o.addProperty("isccollect", c != null);
        o.addProperty("collectId", c == null ? "" : c.id);
        o.addProperty("collectTime", c == null ? "" : c.time);
        return o;
    }

    /** Makes every relative link in the seed's resource lists absolute. */
    private static JsonElement media(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) return e.getAsString().startsWith("http") ? e : new JsonPrimitive(base + e.getAsString());
        JsonElement copy = e.deepCopy();
        if (copy.isJsonArray()) {
            JsonArray a = copy.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, media(a.get(i), base));
        } else {
            for (Map.Entry<String, JsonElement> m : copy.getAsJsonObject().entrySet()) m.setValue(media(m.getValue(), base));
        }
        return copy;
    }

    private static JsonObject page(Map<String, String> q, List<JsonObject> all) {
        int num = Math.max(1, num(q, "pageNum", 1)), size = Math.max(1, num(q, "pageSize", 10));
        List<JsonObject> part = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        return obj("total", all.size(), "pageNum", num, "pageSize", size, "list", part);
    }

    private static JsonObject find(List<JsonObject> list, String key, String id, String msg) {
        return list.stream().filter(o -> str(o, key).equals(id)).findFirst().orElseThrow(() -> new Fail(404, msg));
    }

    private static User need(User u) {
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private static int num(Map<String, String> q, String key, int def) {
        try {
            return q.containsKey(key) ? Integer.parseInt(q.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误：" + key);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
