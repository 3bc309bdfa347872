// Stand-in of the app's backend server for runs and tests on this machine, not a rebuilt one.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers the YangService paths (under /api/) from a route table (stubs/routes/*.txt): each path is one plain operation
 * on a named collection of records kept in memory and seeded from stubs/seed/*.json. Replies are
 * {"code":200,"message":...,"data":...}; failures carry another code and a message the app toasts.
 * The current user is the teacher whose login token comes in the "token" header.
 */
public class StandInServer {

    public static final int PORT = 18080;
    public static final String HOST = "http://127.0.0.1:" + PORT;
    private static final String SEED_DIR = "stubs/seed";
    private static final File UPLOADS = new File("target/uploads");
    private static final File PICTURES = new File("stubs/files");   // the pictures that the seed names

    /** What a route does with its collection. */
    enum Op {
        LIST,           // records whose fields equal the filters, newest first, paged as the caller asks
        FIRST,          // the newest record matching the filters
        DETAIL,         // the record with the "id" param
        HAVE,           // {"isHave":1|0}: whether a record matches the filters
        LABEL_IDS,      // for labelId 1..5: the id of the label's only record, else 0
        ADD, UPDATE, DELETE,
        LOGIN, LOGIN_BY_CODE, SELF,
        PHONE_TAKEN,    // 200 when the phone is registered
        PHONE_FREE,     // 200 when it is not
        SEND_CODE, REGISTER, RESET_PASSWORD,
        UPLOAD,
        CHOOSE,         // the record whose id is the route's first filter param becomes the default (listed first)
                        // among the records that the other filters match
        CREATE_ORDER,   // an order awaiting payment (state 3) for the user, priced from the package's price record
        ORDER_DETAIL,   // the user's order with the "id" param and its pay time left ("m:ss")
        PAY_ORDER,      // WeChat prepay parameters for the user's order awaiting payment ("orderCode" param)
        CANCEL_ORDER,   // the user's order with the "id" param, awaiting payment, closes unpaid (state 2)
        LIST_ANY,       // LIST, leaving out the filters whose param is not sent, empty or 0 (all)
        ADD_RECORD,     // ADD, each "f=@g" filter filled from the current user; replies with the record
        BY_TYPE,        // the records of the "type" param whose title or name holds the "title" param (a
                        // page, data); type 4 (lives) as data.notStart / isLive / history by liveState 0 / 1 / 2
        ORDER,          // ADD of an order awaiting payment (state and type 1, 待付款) from its creation time; replies with
                        // the record, its id also as orderId; named after the course or activity of its businessId; a
                        // free one (payMoney 0) is finished at once (state and type 2, 已完成) with its pay time
        SET,            // sets the route's field=value pairs on the record whose id is in the param its first filter names
        GROUP,          // a page of the matching records in lists named by each record's "group" field
        TOGGLE,         // deletes the records matching the filters, or adds one from the params when none
        VERIFY_CODE,    // the older two-step flows: 200 when "code" is the code sent; the next step then needs none
        NEST,           // DETAIL by the param the first filter names, with the records of the second filter's
                        // collection whose field of that name holds its id, as a list named by the third filter
        FIRST_AS,       // FIRST, each filter "f=g" matching record.f against the param g
        LIST_AS,        // all of those, newest first, as data
        SEARCH,         // records whose "name" holds the "name" param (a page in the shape); the search is kept
                        // (userId, searchName) in the collection its filter names
        CLEAR,          // deletes the record with the "id" param (else the first filter's); id 0: every record
                        // matching the filters
        CHANGE_PHONE,   // the "userId" teacher's phone becomes the "tel" param when "code" is the code sent to it
        ADD_QUIET,      // ADD_RECORD, replying without data
        COMMENTS,       // a page (data.list) of comments: with the "id" param the replies to that comment, else the
                        // first-level ones (commentId 0, newest first) on the "parentCourseId" param; each with its number of
                        // replies, the first two (childCommend) and judge 1 when the user liked it (collection + "Like")
        DYNAMICS,       // LIST_ANY; label -1 lists the user's own records (userId) instead of a label's
        PICK,           // the matching records (data); a filter "f?" only when the param f is sent, not empty or
                        // 0; a filter "f=" keeps the records whose f is empty or missing
        MY_GROUPS,      // the matching groups whose teacherIds list the user (data.list)
        OTHER_GROUPS,   // the matching groups whose teacherIds do not
        JOIN_GROUPS,    // puts the teacher (param teacherId, else the user) into each group of groupIds
        LEAVE_GROUP,    // takes teacherId out of the group groupId
        ADD_MINE,       // adds the record and answers it; a filter f=@g sets record.f to the user's g, f=g to the param g
        DELETE_BY,      // deletes the record whose id is the param that the route's filter names
        TRANSPOND,      // answers the route "base" + param path with the fields of the JSON param and its data
        ALIAS,          // sets parentAlias to aliasName on every record of parentId
        NOTICE_INBOX,   // the notices that the user's classes may read, isRead 1 unread / 2 read (data.list)
        NOTICE_UNREAD,  // how many notices to the classes of param ids the user has not read
        NOTICE_OPEN,    // the notice noticeId, now read by the user
        NOTICE_SENT,    // the matching notices with their unread count (data.list)
        NOTICE_DETAIL,  // the notice noticeId with its classes' names and read counts
        NOTICE_READERS, // who may read the notice noticeId, isRead 1 unread / 2 read (data.list)
        STATS,          // FIRST, its dataList sorted by the sort param, largest first
        LIKE,           // post postId liked (likeOrCancelLike 1) or not by the user
        UNSHIELD,       // post postId no longer hidden
        FOLLOW,         // the teacher teacherId follows the school mechanismId (onFocus 2)
        SHIELD,         // post postId hidden by the user
        DETAIL_BY,      // the record whose id is the param that the route's filter names
        CREATE,         // ADD_MINE, replying with the new record
        COMMENT,        // CREATE, and the post postId counts one comment more
        UNCOMMENT,      // deletes the comment postCommentId; its post counts one less
        FEATURED,       // LIST (data.list) of the matching records shown on the first page (onFirstPage 2)
        MERGE,          // the records matching the filters take the request params and the route's "f:=v" values
        REMOVE,         // deletes the records matching the filters
        LOGOUT,         // forgets the token that came with the request
        PAGE_AS,        // LIST_AS, a page in the shape
        READ_NUM,       // of the records LIST_AS finds, how many have type 1 (readNum) and type 0 (noReadNum)
        PERIOD,         // LIST of the records whose createTime is in the timeId period: 2 the last 7 days,
                        // 3 the last 30 days, 4 earlier; else all
        COLLECTED,      // the record whose id is the param named by filter 1, with collect 1 when the
                        // collection named by filter 2 holds the user's record for it, else 2
        PACKAGE,        // the course package "packageId" (COLLECTED by filter 2) with a page of its
                        // lessons from filter 1's collection, "dir" asc|desc, and the default lesson
        RANKED,         // LIST by the other filters, largest first by the field that the first filter names
        TEACHER_CARD,   // FIRST_AS of a teacher, as a person's card (userName, photo, phone, sex)
        COVER           // FIRST, or an empty cover when the user has set none
    }

    /**
     * A filter "f" means record.f must equal the request param f; "f=@g" means record.f must equal
     * the current user's field g (the route then needs a logged-in user); "f~@g" that the comma list
     * record.f holds the user's g; "f~" that record.f holds the text of the param f. A LIST route's shape says
     * where the reply puts the page: "records" (data.records), "list" (data.list), "array" (data).
     */
    static class Route {
        final String path;
        final Op op;
        final String collection;
        final String shape;
        final String[] filters;

        Route(String path, Op op, String collection, String shape, String... filters) {
            this.path = path;
            this.op = op;
            this.collection = collection;
            this.shape = shape;
            this.filters = filters;
        }
    }

    /** The route table: every stubs/routes/*.txt, a route a line (see stubs/routes/README). */
    private static final String ROUTE_DIR = "stubs/routes";

    private final List<Route> routes = new ArrayList<>();

    private static StandInServer instance;

    private final HttpServer server;
    private final Map<String, List<JSONObject>> collections = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // phone -> last code sent
    private final Map<String, Object> tokens = new HashMap<>();  // token -> teacher id
    private final List<String> verified = new ArrayList<>();     // phones whose code VERIFY_CODE took
    private final Random random = new Random();
    private long nextId;
    private volatile long lastRequest;   // when a request last came or went

    private StandInServer() throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/files/", this::handleFile);
        server.start();
    }

    /** Starts the one server of this JVM, or returns it when already running. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot start on port " + PORT, e);
            }
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("stand-in server on " + HOST + "/api/");
        for (Route r : instance.routes) {
            System.out.println("  " + r.op + " " + r.collection + "  /api/" + r.path);
        }
    }

    // ---- for tests ----

    /**
     * Waits (at most five seconds) until no request has come or gone for the given time, so that the
     * replies to an earlier test's last requests have left before the records are reloaded.
     */
    public void awaitQuiet(long millis) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() - lastRequest < millis && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Reloads the seed and forgets codes and tokens. */
    public synchronized void reset() {
        collections.clear();
        codes.clear();
        tokens.clear();
        verified.clear();
        nextId = 0;
        routes.clear();
        try {
            for (File file : files(ROUTE_DIR, ".txt")) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String[] t = line.trim().split("\\s+");
                    if (t.length < 3 || t[0].startsWith("#")) {
                        continue;
                    }
                    Op op = Op.valueOf(t[0]);
                    boolean shaped = op == Op.LIST || op == Op.LIST_ANY || op == Op.GROUP || op == Op.SEARCH || op == Op.DYNAMICS
                            || op == Op.PERIOD || op == Op.PAGE_AS || op == Op.RANKED;
                    int from = shaped ? 4 : 3;
                    String[] filters = Arrays.copyOfRange(t, Math.min(from, t.length), t.length);
                    routes.add(new Route(t[1], op, t[2], shaped ? t[3] : null, filters));
                }
            }
            for (File file : files(SEED_DIR, ".json")) {
                JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (String name : seed.keySet()) {
                    JSONArray array = seed.getJSONArray(name);
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject record = array.getJSONObject(i);
                        records(name).add(record);
                        nextId = Math.max(nextId, record.getLongValue("id"));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the routes and seed from " + new File(".").getAbsolutePath(), e);
        }
    }

    private static File[] files(String dir, String suffix) {
        File[] files = new File(dir).listFiles((d, name) -> name.endsWith(suffix));
        if (files == null) {
            throw new IllegalStateException("no " + dir + " in " + new File(".").getAbsolutePath());
        }
        Arrays.sort(files);
        return files;
    }

    /** The live records of a collection (made empty when new). */
    public synchronized List<JSONObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Adds the record, or replaces the one with its id; a record without id gets a new one. */
    public synchronized JSONObject put(String collection, JSONObject record) {
        if (record.get("id") == null) {
            record.put("id", ++nextId);
        } else {
            remove(collection, record.getString("id"));
            nextId = Math.max(nextId, record.getLongValue("id"));
        }
        records(collection).add(record);
        return record;
    }

    /** The first record whose field equals the value (compared as text), or null. */
    public synchronized JSONObject find(String collection, String field, Object value) {
        for (JSONObject r : records(collection)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) {
                return r;
            }
        }
        return null;
    }

    /** The last verification code sent to the phone: the tests' way of reading the SMS. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- requests ----

    private void handleApi(HttpExchange ex) throws IOException {
        lastRequest = System.currentTimeMillis();
        try {
            answerApi(ex);
        } finally {
            lastRequest = System.currentTimeMillis();
        }
    }

    private void answerApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Route route = null;
        for (Route r : routes) {
            if (r.path.equals(path)) {
                route = r;
                break;
            }
        }
        if (route == null) {
            System.err.println("stand-in server: no route for " + ex.getRequestMethod() + " /api/" + path);
            send(ex, 404, reply(404, "接口不存在", null));
            return;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        readParams(ex, params, files);
        JSONObject body;
        try {
            synchronized (this) {
                body = answer(route, params, files, ex.getRequestHeaders().getFirst("token"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = reply(500, "服务器错误", null);
        }
        send(ex, 200, body);
    }

    private JSONObject answer(Route route, Map<String, String> p, Map<String, byte[]> files, String token) throws IOException {
        JSONObject user = token == null ? null : find("teacher", "id", tokens.get(token));
        boolean needsUser = route.op == Op.SELF;
        for (String f : route.filters) {
            needsUser |= f.contains("@");
        }
        if (needsUser && user == null) {
            return reply(1010, "登录已失效，请重新登录", null);
        }
        List<JSONObject> all = records(route.collection);
        for (int i = 0; "promote".equals(route.collection) && i < all.size(); i++) {   // an offer counts the parents interested in it
            Map<String, Object> mine = map("relatedId", all.get(i).get("id"));
            all.get(i).put("interestedCount", matching(records("interested"), new String[]{"relatedId"}, mine, null).size());
        }
        List<JSONObject> matching = matching(all, route.filters, p, user);
        String phone = p.containsKey("phone") ? p.get("phone") : p.get("tel");   // the older flow sends tel
        JSONObject teacher = phone == null ? null : find("teacher", "phone", phone);
        switch (route.op) {
            case LIST:
                return ok(page(matching, route.shape, p));
            case FIRST:
                return matching.isEmpty() ? reply(500, "暂无数据", null) : ok(matching.get(0));
            case COVER:
                return ok(matching.isEmpty() ? map("cover", "") : matching.get(0));
            case RANKED: {
                List<JSONObject> rows = matching(all, Arrays.copyOfRange(route.filters, 1, route.filters.length), p, user);
                rows.sort((a, b) -> Double.compare(b.getDoubleValue(route.filters[0]), a.getDoubleValue(route.filters[0])));
                return ok(page(rows, route.shape, p));
            }
            case DETAIL:
            case UPDATE:
            case DELETE: {
                // a route's first filter may name the id param, e.g. orderId
                JSONObject r = find(route.collection, "id", p.get(route.filters.length > 0 && !p.containsKey("id") ? route.filters[0] : "id"));
                if (r == null) {
                    return reply(500, "记录不存在", null);
                }
                if (route.op == Op.UPDATE) {
                    Object id = r.get("id");
                    r.putAll(p);
                    r.put("id", id);
                } else if (route.op == Op.DELETE) {
                    remove(route.collection, r.getString("id"));
                }
                return ok(route.op == Op.DELETE ? null : r);
            }
            case ADD:
                return ok(put(route.collection, new JSONObject(new HashMap<String, Object>(p))).get("id"));
            case HAVE: {
                JSONObject data = new JSONObject();
                data.put("isHave", matching.isEmpty() ? 0 : 1);
                return ok(data);
            }
            case LABEL_IDS: {
                List<Long> ids = new ArrayList<>();
                for (int label = 1; label <= 5; label++) {
                    List<JSONObject> ofLabel = matching(all, new String[]{"labelId"}, map("labelId", label), null);
                    ids.add(ofLabel.size() == 1 ? ofLabel.get(0).getLongValue("id") : 0L);
                }
                return ok(ids);
            }
            case LOGIN:
                if (teacher == null) {
                    return reply(500, "该手机号未注册", null);
                }
                if (!String.valueOf(p.get("password")).equals(teacher.getString("password"))) {
                    return reply(500, "密码错误", null);
                }
                return login(teacher);
            case LOGIN_BY_CODE:
                if (teacher == null) {
                    return reply(500, "该手机号未注册", null);
                }
                return useCode(phone, p.get("verify")) ? login(teacher) : reply(500, "验证码错误", null);
            case SELF:
                return ok(userView(user, token));
            case PHONE_TAKEN:
                return teacher != null ? ok(null) : reply(500, "该手机号未注册", null);
            case PHONE_FREE:
                return teacher == null ? ok(null) : reply(500, "该手机号已注册", null);
            case SEND_CODE:
                if (phone == null || phone.isEmpty()) {
                    return reply(500, "手机号不能为空", null);
                }
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return reply(200, "验证码已发送", null);
            case REGISTER: {
                if (teacher != null) {
                    return reply(500, "该手机号已注册", null);
                }
                if (!useCode(phone, p.get("verify"))) {
                    return reply(500, "验证码错误", null);
                }
                JSONObject t = new JSONObject();
                t.put("phone", phone);
                t.put("tel", phone);
                t.put("password", p.get("password"));
                t.put("teacherName", phone);
                t.put("onFocus", 1);
                t.put("isAdmin", 2);
                t.put("recentTime", "0");
                t.put("onFirstPage", 1);
                for (String f : new String[]{"schoolName", "provinceId", "cityId", "area", "roleType"}) {
                    if (p.containsKey(f)) {   // what the older flow's details step sends
                        t.put(f, p.get(f));
                    }
                }
                put("teacher", t);
                return reply(200, "注册成功", null);
            }
            case RESET_PASSWORD:
                if (teacher == null) {
                    return reply(500, "该手机号未注册", null);
                }
                if (!useCode(phone, p.get("verify"))) {
                    return reply(500, "验证码错误", null);
                }
                teacher.put("password", p.get("password"));
                return reply(200, "密码已重置", null);
            case UPLOAD: {
                if (files.isEmpty()) {
                    return reply(500, "没有上传文件", null);
                }
                UPLOADS.mkdirs();
                List<String> urls = new ArrayList<>();
                for (Map.Entry<String, byte[]> f : files.entrySet()) {
                    String name = (++nextId) + "_" + new File(f.getKey()).getName().replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(new File(UPLOADS, name).toPath(), f.getValue());
                    urls.add(HOST + "/files/" + name);
                }
                return reply(200, "上传成功", String.join(",", urls));
            }
            case GROUP: {
                JSONObject data = new JSONObject(true);
                for (String g : route.shape == null ? new String[0] : route.shape.split(",")) {
                    data.put(g, new JSONArray());
                }
                for (Object r : (List<?>) page(matching, "array", p)) {
                    data.computeIfAbsent(((JSONObject) r).getString("group"), k -> new JSONArray());
                    data.getJSONArray(((JSONObject) r).getString("group")).add(r);
                }
                return ok(data);
            }
            case TOGGLE:
                if (matching.isEmpty()) {
                    return ok(put(route.collection, new JSONObject(new HashMap<String, Object>(p))).get("id"));
                }
                all.removeAll(matching);
                return ok(null);
            case SET: {
                JSONObject r = find(route.collection, "id", p.get(route.filters[0]));
                if (r == null) {
                    return reply(500, "记录不存在", null);
                }
                for (int i = 1; i < route.filters.length; i++) {
                    String[] kv = route.filters[i].split("=");
                    r.put(kv[0], kv[1]);
                }
                return ok(null);
            }
            case VERIFY_CODE:
                if (!useCode(phone, p.get("code"))) {
                    return reply(500, "验证码错误", null);
                }
                verified.add(phone);
                return reply(200, "验证成功", null);
            case CHOOSE: {
                JSONObject r = find(route.collection, "id", p.get(route.filters[0]));
                List<JSONObject> mine = matching(all, Arrays.copyOfRange(route.filters, 1, route.filters.length), p, user);
                if (r == null || !mine.contains(r)) {
                    return reply(500, "记录不存在", null);
                }
                for (JSONObject other : mine) {
                    other.put("isDefault", 0);
                }
                r.put("isDefault", 1);
                all.remove(r);
                all.add(r);
                return ok(null);
            }
            case CREATE_ORDER: {
                if (user == null) {
                    return reply(1010, "登录已失效，请重新登录", null);
                }
                JSONObject pack = find("coursePackage", "id", p.get("packageId"));
                JSONObject price = null;
                for (JSONObject r : records("packagePrice")) {
                    if (String.valueOf(p.get("packageId")).equals(r.getString("packageId"))
                            && String.valueOf(p.get("timeLong")).equals(r.getString("months"))
                            && String.valueOf(p.get("timeLongDays")).equals(r.getString("days"))) {
                        price = r;
                    }
                }
                if (pack == null || price == null) {
                    return reply(500, "请选择开通时长", null);
                }
                List<JSONObject> sales = records("sales");
                JSONObject order = new JSONObject(true);
                for (String f : new String[]{"packageId", "payType", "address", "addressee", "phone", "email"}) {
                    order.put(f, p.get(f));
                }
                order.put("clientId", user.get("id"));
                order.put("packageName", pack.get("packageName"));
                order.put("packageCover", pack.get("packageCover"));
                order.put("buyUnit", price.get("buyUnit"));
                order.put("price", price.get("price"));
                order.put("realPrice", price.get("price"));
                order.put("businessUser", sales.isEmpty() ? "" : sales.get(0).get("name"));
                order.put("businessPhone", sales.isEmpty() ? "" : sales.get(0).get("phone"));
                order.put("state", 3);
                order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                put(route.collection, order);
                order.put("orderid", order.get("id"));
                order.put("orderCode", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.get("id"));
                return ok(order.get("orderCode"));
            }
            case ORDER_DETAIL:
            case PAY_ORDER:
            case CANCEL_ORDER: {
                JSONObject order = route.op == Op.PAY_ORDER ? find(route.collection, "orderCode", p.get("orderCode"))
                        : find(route.collection, "id", p.get("id"));
                if (order == null || user == null || !String.valueOf(user.get("id")).equals(order.getString("clientId"))) {
                    return reply(500, "订单不存在", null);
                }
                long left = payTimeLeft(order);
                if (route.op == Op.ORDER_DETAIL) {
                    JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(order));
                    view.put("payRemainderTime", String.format("%d:%02d", left / 60, left % 60));
                    return ok(view);
                }
                if (order.getIntValue("state") != 3) {
                    return reply(500, "订单已失效", null);
                }
                if (route.op == Op.CANCEL_ORDER) {
                    order.put("state", 2);
                    return reply(200, "订单已取消", null);
                }
                order.put("clickPayTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                JSONObject pay = new JSONObject(true);
                pay.put("appid", "YOUR_WECHAT_APP_ID");
                pay.put("mch_id", "1000000001");
                pay.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
                pay.put("prepay_id", "wx" + order.get("orderCode"));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("sign", Integer.toHexString((pay.getString("prepay_id") + pay.getString("nonce_str")).hashCode()).toUpperCase());
                return ok(pay);
            }
            case DYNAMICS:
            case LIST_ANY: {
                List<String> sent = new ArrayList<>();
                for (String f : route.filters) {
                    String v = p.get(f.replace("~", ""));
                    if (route.op == Op.DYNAMICS && "label".equals(f) && "-1".equals(v)) {
                        if (user == null) {
                            return reply(1010, "登录已失效，请重新登录", null);
                        }
                        sent.add("userId=@id");
                    } else if (f.contains("=@") || v != null && !v.isEmpty() && !"0".equals(v)) {
                        sent.add(f);
                    }
                }
                return ok(page(matching(all, sent.toArray(new String[0]), p, user), route.shape, p));
            }
            case PICK: {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : all) {
                    boolean ok = true;
                    for (String f : route.filters) {
                        String name = f.replaceAll("[?=]$", "");
                        String v = p.get(name);
                        if (f.endsWith("=")) {
                            ok &= r.getString(name) == null || r.getString(name).isEmpty();
                        } else if (!f.endsWith("?") || v != null && !v.isEmpty() && !"0".equals(v)) {
                            ok &= String.valueOf(v).equals(r.getString(name));
                        }
                    }
                    if (ok) {
                        rows.add(0, r);   // newest first
                    }
                }
                return ok(page(rows, "array", p));
            }
            case ADD_RECORD: {
                JSONObject r = new JSONObject(new HashMap<String, Object>(p));
                for (String f : route.filters) {
                    String[] parts = f.split("=@");
                    r.put(parts[0], user.get(parts[1]));
                }
                nameRegion(r);
                return ok(put(route.collection, r));
            }
            case BY_TYPE: {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : matching(all, new String[]{"type"}, p, user)) {
                    if ((r.getString("title") + r.getString("name")).contains(p.getOrDefault("title", ""))) {
                        rows.add(r);
                    }
                }
                if (!"4".equals(p.get("type"))) {
                    return ok(page(rows, "array", p));
                }
                JSONObject data = new JSONObject(true);
                String[] groups = {"notStart", "isLive", "history"};
                for (int i = 0; i < groups.length; i++) {
                    data.put(groups[i], matching(rows, new String[]{"liveState"}, map("liveState", i), null));
                }
                return ok(data);
            }
            case ORDER: {
                JSONObject r = put(route.collection, new JSONObject(new HashMap<String, Object>(p)));
                boolean free = "0".equals(p.get("payMoney"));
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                r.put("orderId", r.getString("id"));
                r.put("state", free ? 2 : 1);
                r.put("type", free ? 2 : 1);   // the My orders tab that lists it
                r.put("stateName", free ? "已完成" : "待付款");
                r.put("createTime", now);
                r.put("code", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.get("id"));
                JSONObject item = find("course", "recordId", p.get("businessId"));
                item = item != null ? item : find("activity", "activityId", p.get("businessId"));
                if (item != null) {
                    r.put("packageName", item.containsKey("title") && !item.getString("title").isEmpty() ? item.get("title") : item.get("name"));
                    r.put("des", item.get("description"));
                    r.put("cover", item.get("coverUrl"));
                }
                if (free) {
                    r.put("payTime", now);
                }
                return ok(r);
            }
            case NEST: {
                JSONObject r = find(route.collection, "id", p.get(route.filters[0]));
                if (r == null) {
                    return reply(500, "记录不存在", null);
                }
                JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(r));
                view.put(route.filters[2], matching(records(route.filters[1]), new String[]{route.filters[0]},
                        map(route.filters[0], r.get("id")), null));
                return ok(view);
            }
            case FIRST_AS:
            case TEACHER_CARD:
            case LIST_AS:
            case PAGE_AS:
            case READ_NUM: {
                Map<String, Object> q = new HashMap<>();
                String[] fields = new String[route.filters.length];
                for (int i = 0; i < fields.length; i++) {
                    String[] kv = route.filters[i].split("=");
                    fields[i] = kv[0];
                    q.put(kv[0], p.get(kv[1]));
                }
                List<JSONObject> rows = matching(all, fields, q, user);
                if (route.op == Op.LIST_AS) {
                    return ok(rows);
                }
                if (route.op == Op.PAGE_AS) {
                    return ok(page(rows, route.shape, p));
                }
                if (route.op == Op.READ_NUM) {
                    JSONObject data = new JSONObject(true);
                    data.put("readNum", matching(rows, new String[]{"type"}, map("type", 1), null).size());
                    data.put("noReadNum", matching(rows, new String[]{"type"}, map("type", 0), null).size());
                    return ok(data);
                }
                if (route.op == Op.TEACHER_CARD && !rows.isEmpty()) {
                    JSONObject card = new JSONObject(true);
                    card.put("userName", rows.get(0).get("teacherName"));
                    for (String f : new String[]{"photo", "phone", "sex"}) {
                        card.put(f, rows.get(0).get(f));
                    }
                    return ok(card);
                }
                return rows.isEmpty() ? reply(500, "暂无数据", null) : ok(rows.get(0));
            }
            case SEARCH: {
                String name = p.getOrDefault("name", "");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : all) {
                    if (String.valueOf(r.get("name")).contains(name)) {
                        rows.add(r);
                    }
                }
                records(route.filters[0]).removeIf(r -> name.equals(r.getString("searchName"))
                        && String.valueOf(p.get("userId")).equals(r.getString("userId")));
                put(route.filters[0], new JSONObject(map("userId", p.get("userId")))).put("searchName", name);
                return ok(page(rows, route.shape, p));
            }
            case CLEAR: {
                String id = p.containsKey("id") ? p.get("id") : p.get(route.filters[0]);   // as DETAIL
                if ("0".equals(id)) {
                    all.removeAll(matching);
                } else if (find(route.collection, "id", id) != null) {
                    remove(route.collection, id);
                } else {
                    return reply(500, "记录不存在", null);
                }
                return ok(true);
            }
            case CHANGE_PHONE: {
                JSONObject t = find("teacher", "id", p.get("userId"));
                if (t == null || teacher != null) {
                    return reply(500, t == null ? "用户不存在" : "该手机号已注册", null);
                }
                if (!useCode(phone, p.get("code"))) {
                    return reply(500, "验证码错误", null);
                }
                t.put("phone", phone);
                t.put("tel", phone);
                return reply(200, "修改成功", null);
            }
            case ADD_QUIET: {
                JSONObject r = new JSONObject(new HashMap<String, Object>(p));
                for (String f : route.filters) {
                    String[] parts = f.split("=@");
                    r.put(parts[0], user.get(parts[1]));
                }
                put(route.collection, r);
                return ok(null);
            }
            case COMMENTS: {
                boolean replies = p.containsKey("id");
                List<JSONObject> rows = matching(all, new String[]{replies ? "commentId" : "relatedId"},
                        map(replies ? "commentId" : "relatedId", replies ? p.get("id") : p.get("parentCourseId")), null);
                if (!replies) {
                    rows = matching(rows, new String[]{"commentId"}, map("commentId", "0"), null);
                }
                List<JSONObject> views = new ArrayList<>();
                for (JSONObject r : rows) {
                    views.add(replies ? 0 : views.size(), commentView(route.collection, r, p.get("userId"), !replies));
                }
                return ok(page(views, "list", p));
            }
            case MY_GROUPS:
            case OTHER_GROUPS: {
                List<JSONObject> groups = new ArrayList<>();
                for (JSONObject g : matching) {
                    if (has(g.getString("teacherIds"), user.get("id")) == (route.op == Op.MY_GROUPS)) {
                        groups.add(g);
                    }
                }
                return ok(page(groups, "list", p));
            }
            case JOIN_GROUPS:
            case LEAVE_GROUP: {
                Object teacherId = p.containsKey("teacherId") ? p.get("teacherId") : user == null ? null : user.get("id");
                if (teacherId == null) {
                    return reply(1010, "登录已失效，请重新登录", null);
                }
                String ids = route.op == Op.JOIN_GROUPS ? p.get("groupIds") : p.get("groupId");
                for (String id : ids.split(",")) {
                    JSONObject g = find(route.collection, "id", id);
                    if (g == null) {
                        return reply(500, "班级不存在", null);
                    }
                    List<String> teachers = new ArrayList<>(Arrays.asList(String.valueOf(g.getOrDefault("teacherIds", "")).split(",")));
                    teachers.remove("");
                    teachers.remove(String.valueOf(teacherId));
                    if (route.op == Op.JOIN_GROUPS) {
                        teachers.add(String.valueOf(teacherId));
                    }
                    g.put("teacherIds", String.join(",", teachers));
                }
                return ok(null);
            }
            case ADD_MINE: {
                JSONObject r = new JSONObject(new HashMap<String, Object>(p));
                for (String f : route.filters) {
                    String[] parts = f.split("=@?");
                    r.put(parts[0], f.contains("=@") ? user.get(parts[1]) : p.get(parts[1]));
                }
                if (p.containsKey("headTeacherId")) {   // a new class shows its head teacher's name
                    JSONObject head = find("teacher", "id", p.get("headTeacherId"));
                    r.put("headTeacherName", head == null ? "" : head.get("teacherName"));
                }
                r.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return ok(put(route.collection, r));
            }
            case DELETE_BY: {
                String id = p.get(route.filters[0]);
                if (find(route.collection, "id", id) == null) {
                    return reply(500, "记录不存在", null);
                }
                remove(route.collection, id);
                return ok(null);
            }
            case TRANSPOND: {
                JSONObject param = JSON.parseObject(p.get("param"));
                Map<String, String> inner = new HashMap<>();
                for (JSONObject o : new JSONObject[]{param, param.getJSONObject("data")}) {
                    for (String k : o == null ? new ArrayList<String>() : o.keySet()) {
                        inner.put(k, o.getString(k));
                    }
                }
                for (Route r : routes) {
                    if (r.path.equals("base" + p.get("path"))) {
                        return answer(r, inner, files, token);
                    }
                }
                return reply(404, "接口不存在", null);
            }
            case ALIAS:
                for (JSONObject r : matching(all, new String[]{"parentId"}, p, user)) {
                    r.put("parentAlias", p.get("aliasName"));
                }
                return ok(null);
            case NOTICE_INBOX:
            case NOTICE_UNREAD: {
                List<JSONObject> out = new ArrayList<>();
                String ids = route.op == Op.NOTICE_UNREAD ? p.get("ids") : myGroupIds(user);
                for (JSONObject n : matching) {
                    if (n.getIntValue("teacherReadGroupType") == 1 || meets(n.getString("teacherReadGroupIds"), ids)) {
                        JSONObject row = new JSONObject(new LinkedHashMap<String, Object>(n));
                        row.put("isRead", has(n.getString("readIds"), "t" + user.get("id")) ? 2 : 1);
                        if (route.op == Op.NOTICE_INBOX || row.getIntValue("isRead") == 1) {
                            out.add(row);
                        }
                    }
                }
                return ok(route.op == Op.NOTICE_UNREAD ? out.size() : page(out, "list", p));
            }
            case NOTICE_OPEN: {
                JSONObject n = find(route.collection, "id", p.get("noticeId"));
                if (n == null) {
                    return reply(500, "通知不存在", null);
                }
                if (!has(n.getString("readIds"), "t" + user.get("id"))) {
                    n.put("readIds", (n.get("readIds") == null ? "" : n.getString("readIds") + ",") + "t" + user.get("id"));
                }
                return ok(n);
            }
            case NOTICE_SENT:
            case NOTICE_DETAIL: {
                List<JSONObject> notices = new ArrayList<>(matching);
                if (route.op == Op.NOTICE_DETAIL) {
                    notices.clear();
                    notices.add(find(route.collection, "id", p.get("noticeId")));
                    notices.remove(null);
                }
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject n : notices) {
                    JSONObject row = new JSONObject(new LinkedHashMap<String, Object>(n));
                    int unread = 0;
                    List<JSONObject> readers = readers(n);
                    for (JSONObject r : readers) {
                        unread += r.getIntValue("isRead") == 1 ? 1 : 0;
                    }
                    row.put("noReadNum", unread);
                    row.put("alreadyReadNum", readers.size() - unread);
                    row.put("visibleGroupStrParent", groupNames(n, "parent"));
                    row.put("visibleGroupStrTeacher", groupNames(n, "teacher"));
                    out.add(row);
                }
                if (route.op == Op.NOTICE_SENT) {
                    return ok(page(out, "list", p));
                }
                return out.isEmpty() ? reply(500, "通知不存在", null) : ok(out.get(0));
            }
            case NOTICE_READERS: {
                JSONObject n = find(route.collection, "id", p.get("noticeId"));
                return n == null ? reply(500, "通知不存在", null) : ok(page(readers(n), "list", p));
            }
            case STATS: {
                if (matching.isEmpty()) {
                    return reply(500, "暂无数据", null);
                }
                JSONObject r = (JSONObject) matching.get(0).clone();
                JSONArray rows = new JSONArray(new ArrayList<>(r.getJSONArray("dataList")));
                rows.sort((a, b) -> Double.compare(((JSONObject) b).getDoubleValue(p.get("sort")),
                        ((JSONObject) a).getDoubleValue(p.get("sort"))));
                r.put("dataList", rows);
                return ok(r);
            }
            case LIKE: {
                JSONObject post = find(route.collection, "id", p.get("postId"));
                if (post == null) {
                    return reply(500, "动态不存在", null);
                }
                boolean like = "1".equals(p.get("likeOrCancelLike"));
                if (like != post.getBooleanValue("isLikePost")) {
                    post.put("isLikePost", like);
                    post.put("postLikeCount", post.getIntValue("postLikeCount") + (like ? 1 : -1));
                    post.put("justNowLikeUserName", like ? user.get("teacherName") : null);
                    if (like) {
                        JSONObject mine = new JSONObject();
                        mine.put("postId", post.get("id"));
                        mine.put("userId", user.get("id"));
                        mine.put("likeUserName", user.get("teacherName"));
                        mine.put("likeUserPhoto", user.get("photo"));
                        put("postLike", mine);
                    } else {   // the user's like leaves the likes tab
                        records("postLike").removeAll(matching(records("postLike"), new String[]{"postId", "userId=@id"}, p, user));
                    }
                }
                return ok(null);
            }
            case UNSHIELD: {
                JSONObject post = find(route.collection, "id", p.get("postId"));
                if (post == null) {
                    return reply(500, "动态不存在", null);
                }
                post.remove("shieldBy");
                return ok(null);
            }
            case FOLLOW: {
                JSONObject t = find("teacher", "id", p.get("teacherId"));
                JSONObject school = find("school", "id", p.get("mechanismId"));
                if (t == null || school == null) {
                    return reply(500, t == null ? "教师不存在" : "学校不存在", null);
                }
                t.put("mechanismId", school.get("id"));
                t.put("onFocus", 2);
                return ok(put(route.collection, new JSONObject(new HashMap<String, Object>(p))).get("id"));
            }
            case SHIELD: {
                JSONObject post = find(route.collection, "id", p.get("postId"));
                if (user == null || post == null) {
                    return user == null ? reply(1010, "登录已失效，请重新登录", null) : reply(500, "动态不存在", null);
                }
                post.put("shieldBy", user.get("id"));
                return ok(null);
            }
            case DETAIL_BY: {
                JSONObject r = find(route.collection, "id", p.get(route.filters[0]));
                return r == null ? reply(500, "记录不存在", null) : ok(r);
            }
            case CREATE:
            case COMMENT: {
                JSONObject post = find("post", "id", p.get("postId"));
                if (route.op == Op.COMMENT && post == null) {
                    return reply(500, "动态不存在", null);
                }
                JSONObject added = answer(new Route(route.path, Op.ADD_MINE, route.collection, null, route.filters), p, files, token);
                if (added.getIntValue("code") != 200) {
                    return added;
                }
                if (route.op == Op.COMMENT) {
                    post.put("postCommentsCount", post.getIntValue("postCommentsCount") + 1);
                }
                return ok(find(route.collection, "id", added.get("data")));
            }
            case UNCOMMENT: {
                JSONObject comment = find(route.collection, "id", p.get("postCommentId"));
                if (comment == null) {
                    return reply(500, "评论不存在", null);
                }
                remove(route.collection, comment.getString("id"));
                JSONObject post = find("post", "id", comment.get("postId"));
                if (post != null) {
                    post.put("postCommentsCount", Math.max(0, post.getIntValue("postCommentsCount") - 1));
                }
                return ok(null);
            }
            case FEATURED:
                matching.removeIf(r -> r.getIntValue("onFirstPage") != 2);
                return ok(page(matching, "list", p));
            case MERGE: {
                List<String> where = new ArrayList<>();
                Map<String, Object> values = new HashMap<String, Object>(p);
                for (String f : route.filters) {
                    int i = f.indexOf(":=");
                    if (i < 0) {
                        where.add(f);
                    } else {
                        values.put(f.substring(0, i), f.substring(i + 2));
                    }
                }
                List<JSONObject> hit = matching(all, where.toArray(new String[0]), p, user);
                if (hit.isEmpty()) {
                    return reply(500, "记录不存在", null);
                }
                for (JSONObject r : hit) {
                    Object id = r.get("id");
                    r.putAll(values);
                    r.put("id", id);
                    nameRegion(r);
                }
                return ok("teacher".equals(route.collection) ? userView(hit.get(0), token) : hit.get(0));
            }
            case REMOVE:
                if (matching.isEmpty()) {
                    return reply(500, "记录不存在", null);
                }
                all.removeAll(matching);
                return ok(null);
            case LOGOUT:
                tokens.remove(token);
                return reply(200, "已退出", null);
            case PERIOD: {
                int period = intParam(p, 1, "timeId");
                long since = System.currentTimeMillis() - (period == 2 ? 7 : 30) * 24 * 3600 * 1000L;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : matching) {
                    long created;
                    try {
                        created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(r.getString("createTime")).getTime();
                    } catch (Exception e) {
                        created = 0;
                    }
                    if (period < 2 || period > 4 || (created >= since) == (period != 4)) {
                        rows.add(r);
                    }
                }
                return ok(page(rows, route.shape, p));
            }
            case COLLECTED: {
                JSONObject r = find(route.collection, "id", p.get(route.filters[0]));
                if (r == null) {
                    return reply(500, "记录不存在", null);
                }
                JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(r));
                view.put("collect", collected(route.filters[1], route.filters[0], p, user));
                return ok(view);
            }
            case PACKAGE: {
                JSONObject pack = find(route.collection, "id", p.get("packageId"));
                if (pack == null) {
                    return reply(500, "课程套餐不存在", null);
                }
                boolean bought = "0".equals(pack.getString("price"));
                List<JSONObject> lessons = new ArrayList<>();
                JSONObject course = null;
                for (JSONObject l : matching(records(route.filters[0]), new String[]{"packageId"}, p, null)) {
                    JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(l));
                    view.put("isBuy", bought ? 1 : 0);
                    if (!bought && view.getIntValue("audition") != 1) {
                        view.put("url", "");   // a lesson of a package not bought plays only as a trial
                    }
                    boolean isDefault = String.valueOf(l.get("courseId")).equals(p.get("defaultCourseId"));
                    view.put("isDefaultCourse", isDefault ? 1 : 0);
                    course = isDefault ? view : course;
                    lessons.add("desc".equals(p.get("dir")) ? lessons.size() : 0, view);
                }
                JSONObject data = (JSONObject) page(lessons, "courseList", p);
                data.putAll(pack);
                data.put("amount", lessons.size());
                data.put("isBuy", bought ? 1 : 0);
                data.put("collect", collected(route.filters[1], "packageId", p, user));
                data.put("course", course);
                return ok(data);
            }
            default:
                throw new IllegalStateException(route.op.name());
        }
    }

    /** A comment as the app shows it: judge, number of replies and, when asked, the first two of them. */
    private JSONObject commentView(String collection, JSONObject comment, String userId, boolean withReplies) {
        JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(comment));
        List<JSONObject> replies = matching(records(collection), new String[]{"commentId"}, map("commentId", comment.get("id")), null);
        Map<String, Object> like = map("commentId", comment.get("id"));
        like.put("userId", userId);
        view.put("judge", matching(records(collection + "Like"), new String[]{"commentId", "userId"}, like, null).isEmpty() ? 0 : 1);
        view.put("number", replies.size());
        List<JSONObject> first = new ArrayList<>();
        for (int i = replies.size() - 1; withReplies && i >= 0 && first.size() < 2; i--) {
            first.add(commentView(collection, replies.get(i), userId, false));
        }
        view.put("childCommend", first);
        return view;
    }

    /**
     * Seconds left to pay an order awaiting payment: 30 minutes from its createTime. An order whose
     * time has run out closes unpaid (state 2). Nothing here ever marks an order paid.
     */
    private static long payTimeLeft(JSONObject order) {
        long left;
        try {
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createTime")).getTime();
            left = Math.max(0, (created + 30 * 60 * 1000L - System.currentTimeMillis()) / 1000);
        } catch (Exception e) {
            left = 0;
        }
        if (left == 0 && order.getIntValue("state") == 3) {
            order.put("state", 2);
        }
        return left;
    }

    /** Names a record's region ids (area, provinceId, cityId) from the area tree, as areaName, provinceName, cityName. */
    private void nameRegion(JSONObject r) {
        List<?> level = records("area");
        String[][] fields = {{"area", "areaName"}, {"provinceId", "provinceName"}, {"cityId", "cityName"}};
        for (int i = 0; r.containsKey("provinceId") && i < fields.length; i++) {
            JSONObject hit = null;
            for (Object o : level) {
                hit = String.valueOf(((JSONObject) o).get("value")).equals(r.getString(fields[i][0])) ? (JSONObject) o : hit;
            }
            r.put(fields[i][1], hit == null ? "" : hit.getString("label"));
            level = hit == null ? new ArrayList<>() : hit.getJSONArray("children");
        }
    }

    /** 1 when the collection holds a record of the current user whose field equals the param of that name, else 2. */
    private int collected(String collection, String field, Map<String, String> p, JSONObject user) {
        if (user == null) {
            return 2;
        }
        for (JSONObject r : records(collection)) {
            if (String.valueOf(p.get(field)).equals(r.getString(field))
                    && String.valueOf(user.get("id")).equals(r.getString("teacherId"))) {
                return 1;
            }
        }
        return 2;
    }

    /** Issues a token; the reply carries the last login time, "0" on the first login. */
    private JSONObject login(JSONObject teacher) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, teacher.get("id"));
        JSONObject view = userView(teacher, token);
        teacher.put("recentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return reply(200, "登录成功", view);
    }

    private static JSONObject userView(JSONObject teacher, String token) {
        JSONObject view = new JSONObject(new LinkedHashMap<String, Object>(teacher));
        view.remove("password");
        view.put("userId", teacher.get("id"));
        view.put("token", token);
        return view;
    }

    /** True when the code is the one sent to the phone (a code serves once), or, with no code, when VERIFY_CODE took it. */
    private boolean useCode(String phone, String code) {
        if (code == null && verified.remove(phone)) {
            return true;
        }
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private static List<JSONObject> matching(List<JSONObject> all, String[] filters, Map<String, ?> p, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : all) {
            boolean ok = true;
            for (String f : filters) {
                String[] parts = f.split("!?=@|~@?");
                Object want = parts.length == 2 ? user == null ? "(logged out)" : user.get(parts[1]) : p.get(parts[0]);
                String have = String.valueOf(r.get(parts[0]));
                boolean hit = f.contains("~@") ? has(have, want) : f.endsWith("~") ? have.contains(String.valueOf(want))
                        : String.valueOf(want).equals(have);
                ok &= hit != f.contains("!=@");
            }
            if (ok) {
                out.add(0, r);   // newest first
            }
        }
        return out;
    }

    /** Pages by pageNum/pageSize, current/size or start/limit; no size sent means all. */
    private static Object page(List<JSONObject> rows, String shape, Map<String, String> p) {
        int num = Math.max(1, intParam(p, 1, "pageNum", "current", "start"));
        int size = intParam(p, p.containsKey("pageNum") || p.containsKey("current") || p.containsKey("start")
                ? 10 : Math.max(1, rows.size()), "pageSize", "size", "limit");
        int from = Math.min(rows.size(), (num - 1) * size);
        List<JSONObject> page = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        if ("array".equals(shape)) {
            return page;
        }
        JSONObject data = new JSONObject(true);
        data.put(shape, page);
        data.put("total", rows.size());
        data.put("pageNum", num);
        data.put("pageSize", size);
        data.put("current", num);
        data.put("size", size);
        data.put("pages", (rows.size() + size - 1) / size);
        return data;
    }

    private static int intParam(Map<String, String> p, int dflt, String... names) {
        for (String n : names) {
            if (p.containsKey(n)) {
                return Integer.parseInt(p.get(n));
            }
        }
        return dflt;
    }

    private void remove(String collection, String id) {
        records(collection).removeIf(r -> id != null && id.equals(r.getString("id")));
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    private static JSONObject ok(Object data) {
        return reply(200, "成功", data);
    }

    private static JSONObject reply(int code, String message, Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("message", message);
        r.put("data", data);
        return r;
    }

    // ---- classes and notices ----

    /** True when the comma list holds the value. */
    private static boolean has(String list, Object value) {
        return list != null && Arrays.asList(list.split(",")).contains(String.valueOf(value));
    }

    /** True when the two comma lists share a value. */
    private static boolean meets(String list, String other) {
        for (String v : other == null ? new String[0] : other.split(",")) {
            if (!v.isEmpty() && has(list, v)) {
                return true;
            }
        }
        return false;
    }

    /** The ids of the groups that list the teacher, as a comma list. */
    private String myGroupIds(JSONObject teacher) {
        List<String> ids = new ArrayList<>();
        for (JSONObject g : records("group")) {
            if (has(g.getString("teacherIds"), teacher.get("id"))) {
                ids.add(g.getString("id"));
            }
        }
        return String.join(",", ids);
    }

    /** The groups that a notice names for its "parent" or "teacher" readers: all of its school for type 1. */
    private List<JSONObject> noticeGroups(JSONObject notice, String who) {
        List<JSONObject> out = new ArrayList<>();
        boolean all = notice.getIntValue(who + "ReadGroupType") == 1;
        for (JSONObject g : records("group")) {
            if (all ? String.valueOf(g.get("mechanismId")).equals(String.valueOf(notice.get("mechanismId")))
                    : has(notice.getString(who + "ReadGroupIds"), g.get("id"))) {
                out.add(g);
            }
        }
        return out;
    }

    private String groupNames(JSONObject notice, String who) {
        List<String> names = new ArrayList<>();
        for (JSONObject g : noticeGroups(notice, who)) {
            names.add(g.getString("groupName"));
        }
        return String.join(",", names);
    }

    /** The parents and teachers of the notice's groups, each once, with isRead 1 unread / 2 read. */
    private List<JSONObject> readers(JSONObject notice) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject g : noticeGroups(notice, "parent")) {
            for (JSONObject cp : records("classParent")) {
                if (String.valueOf(g.get("id")).equals(String.valueOf(cp.get("groupId")))) {
                    JSONObject row = new JSONObject(true);
                    row.put("userName", cp.get("parentName"));
                    row.put("parentAlias", cp.get("parentAlias"));
                    row.put("photo", cp.get("parentPhoto"));
                    row.put("userType", 2);
                    row.put("isRead", has(notice.getString("readIds"), "p" + cp.get("parentId")) ? 2 : 1);
                    out.put("p" + cp.get("parentId"), row);
                }
            }
        }
        for (JSONObject g : noticeGroups(notice, "teacher")) {
            for (String id : String.valueOf(g.getOrDefault("teacherIds", "")).split(",")) {
                JSONObject t = find("teacher", "id", id);
                if (t != null) {
                    JSONObject row = new JSONObject(true);
                    row.put("userName", t.get("teacherName"));
                    row.put("photo", t.get("photo"));
                    row.put("userType", 3);
                    row.put("isRead", has(notice.getString("readIds"), "t" + id) ? 2 : 1);
                    out.put("t" + id, row);
                }
            }
        }
        return new ArrayList<>(out.values());
    }

    // ---- HTTP plumbing ----

    /** Query string, url-encoded form, or multipart form (its file parts go to files). */
    private static void readParams(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // ISO-8859-1 maps each byte to one char, so file bytes survive the split.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, part.length() - 2);   // drop the closing CRLF
                String name = headerValue(head, "name");
                String fileName = headerValue(head, "filename");
                if (fileName != null) {
                    files.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
                } else if (name != null) {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File f = new File(UPLOADS, name).isFile() ? new File(UPLOADS, name) : new File(PICTURES, name);
        if (!f.isFile()) {
            send(ex, 404, reply(404, "文件不存在", null));
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
