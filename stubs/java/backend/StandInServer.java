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
        SEARCH,         // LIST, leaving out the filters whose param is not sent or empty
        ADD_MINE,       // ADD, each "f=@g" filter filled from the current user, with createTime
        DELETE_MINE,    // removes the records that match the filters
        COLLECTED,      // the record whose id is the param named by filter 1, with collect 1 when the
                        // collection named by filter 2 holds the user's record for it, else 2
        PACKAGE         // the course package "packageId" (COLLECTED by filter 2) with a page of its
                        // lessons from filter 1's collection, "dir" asc|desc, and the default lesson
    }

    /**
     * A filter "f" means record.f must equal the request param f; "f=@g" means record.f must equal
     * the current user's field g (the route then needs a logged-in user). A LIST route's shape says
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
    private final Random random = new Random();
    private long nextId;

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

    /** Reloads the seed and forgets codes and tokens. */
    public synchronized void reset() {
        collections.clear();
        codes.clear();
        tokens.clear();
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
                    boolean paged = op == Op.LIST || op == Op.SEARCH;
                    int from = paged ? 4 : 3;
                    String[] filters = Arrays.copyOfRange(t, Math.min(from, t.length), t.length);
                    routes.add(new Route(t[1], op, t[2], paged ? t[3] : null, filters));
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
            needsUser |= f.contains("=@");
        }
        if (needsUser && user == null) {
            return reply(1010, "登录已失效，请重新登录", null);
        }
        List<JSONObject> all = records(route.collection);
        List<JSONObject> matching = matching(all, route.filters, p, user);
        String phone = p.get("phone");
        JSONObject teacher = phone == null ? null : find("teacher", "phone", phone);
        switch (route.op) {
            case LIST:
                return ok(page(matching, route.shape, p));
            case FIRST:
                return matching.isEmpty() ? reply(500, "暂无数据", null) : ok(matching.get(0));
            case DETAIL:
            case UPDATE:
            case DELETE: {
                JSONObject r = find(route.collection, "id", p.get("id"));
                if (r == null) {
                    return reply(500, "记录不存在", null);
                }
                if (route.op == Op.UPDATE) {
                    Object id = r.get("id");
                    r.putAll(p);
                    r.put("id", id);
                } else if (route.op == Op.DELETE) {
                    remove(route.collection, p.get("id"));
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
            case SEARCH: {
                List<String> sent = new ArrayList<>();
                for (String f : route.filters) {
                    if (f.contains("=@") || p.get(f) != null && !p.get(f).isEmpty()) {
                        sent.add(f);
                    }
                }
                return ok(page(matching(all, sent.toArray(new String[0]), p, user), route.shape, p));
            }
            case ADD_MINE: {
                JSONObject r = new JSONObject(new HashMap<String, Object>(p));
                for (String f : route.filters) {
                    String[] parts = f.split("=@");
                    r.put(parts[0], user.get(parts[1]));
                }
                r.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return ok(put(route.collection, r).get("id"));
            }
            case DELETE_MINE:
                if (matching.isEmpty()) {
                    return reply(500, "记录不存在", null);
                }
                all.removeAll(matching);
                return ok(null);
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

    /** True when the code is the one sent to the phone; a code serves once. */
    private boolean useCode(String phone, String code) {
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
                String[] parts = f.split("=@");
                Object want = parts.length == 2 ? user.get(parts[1]) : p.get(f);
                ok &= String.valueOf(want).equals(String.valueOf(r.get(parts[0])));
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
        File f = new File(UPLOADS, new File(ex.getRequestURI().getPath()).getName());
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
