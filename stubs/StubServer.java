// A stand-in for the two servers the app talks to: the diary server ("pskovedu") and the notes/checklist
// service ("adlemx"), which can't be reached here. One HTTP server on 127.0.0.1 (ephemeral port) answers every
// endpoint of the API contract, computing each answer from data.json (one pupil's weekly timetable, marks,
// periods and news) and from what was saved at runtime. Used by the tests and the start command.
package stubs;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;

public class StubServer {
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StubServer instance;

    public volatile boolean pskoveduDrop;
    public volatile boolean adlemxDown;
    public volatile String lastUserAgent;

    private record Mark(LocalDate date, int n, int value, String workType, String comment) {}
    private record Reply(int code, JsonElement body) {}

    private final JsonObject data;
    private final HttpServer server;
    private final List<Mark> addedMarks = new ArrayList<>();
    private final Map<String, String[]> overrides = new HashMap<>();          // "date-n" -> {homework, topic}
    private final Map<String, JsonArray> checklists = new HashMap<>();        // "guid|date" -> items
    private final Map<String, JsonObject> users = new HashMap<>();            // DiaryId -> user
    private final Map<String, Map<String, JsonObject>> notes = new HashMap<>(); // lesson -> DiaryId -> note

    /** Starts the server once per JVM (per class loader); its threads are daemons. */
    public static synchronized StubServer get() {
        if (instance == null) {
            FutureTask<StubServer> start = new FutureTask<>(StubServer::new);
            daemon(new Thread(start, "stub-start")).start(); // the server's own threads inherit daemon status
            try {
                instance = start.get();
            } catch (Exception e) {
                throw new IllegalStateException("stub server failed to start", e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IllegalStateException("/data.json is not on the classpath");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> daemon(new Thread(r, "stub-http"))));
        server.createContext("/pskovedu/", ex -> handle(ex, true));
        server.createContext("/adlemx/", ex -> handle(ex, false));
        server.start();
    }

    public String pskoveduUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/pskovedu/"; }
    public String adlemxUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/adlemx/"; }
    public String guid() { return data.get("guid").getAsString(); }

    public synchronized void addMark(String subject, String date, int value) {
        LocalDate d = LocalDate.parse(date, DATE);
        addedMarks.add(new Mark(d, lessonNumber(d, subject), value, "Ответ на уроке", null));
    }

    public synchronized void setLesson(String date, String subject, String homework, String topic) {
        LocalDate d = LocalDate.parse(date, DATE);
        overrides.put(DATE.format(d) + "-" + lessonNumber(d, subject), new String[]{homework, topic});
    }

    public synchronized void reset() {
        addedMarks.clear(); overrides.clear(); checklists.clear(); users.clear(); notes.clear();
        pskoveduDrop = false; adlemxDown = false; lastUserAgent = null;
    }

    private void handle(HttpExchange ex, boolean diary) throws IOException {
        try (ex) {
            if (diary) lastUserAgent = ex.getRequestHeaders().getFirst("User-Agent");
            if (diary && pskoveduDrop) return; // closing unanswered drops the connection
            Reply r;
            try {
                if (!diary && adlemxDown) r = error(503, "Service unavailable");
                else synchronized (this) { r = diary ? diary(ex) : adlemx(ex); }
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                r = error(400, "Bad request body");
            } catch (RuntimeException e) {
                e.printStackTrace();
                r = error(500, String.valueOf(e));
            }
            byte[] b = GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.code, b.length);
            ex.getResponseBody().write(b);
        }
    }

    // ---- diary server ----

    private Reply diary(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().substring("/pskovedu/".length());
        Map<String, String> q = query(ex);
        if (path.equals("news")) return ok(data.get("news").deepCopy());
        if (!List.of("diary/day", "periods", "marks/period", "marks/last").contains(path))
            return new Reply(404, answer(false, "Не найдено", null));
        if (!guid().equals(q.get("guid"))) return fail("Ученик не найден");
        LocalDate today = LocalDate.now();
        switch (path) {
            case "periods":
                return ok(periods(today));
            case "marks/last": {
                JsonArray rows = rows(today.minusYears(1), today), out = new JsonArray();
                for (int i = rows.size() - 1; i >= 0 && out.size() < 10; i--) {
                    JsonObject r = rows.get(i).getAsJsonObject();
                    out.add(obj("subjName", r.get("subjectName"), "mark", r.getAsJsonObject("markValue").get("value"),
                            "date", r.get("date")));
                }
                return ok(out);
            }
            case "marks/period": {
                LocalDate from = date(q.get("from")), to = date(q.get("to"));
                if (from == null || to == null) return fail("Неверная дата");
                return ok(rows(from, to.isAfter(today) ? today : to));
            }
            default: {
                LocalDate d = date(q.get("date"));
                if (d == null) return fail("Неверная дата");
                JsonArray out = new JsonArray();
                JsonArray day = timetable(d);
                for (int n = 1; n <= day.size(); n++) out.add(lesson(d, n, day.get(n - 1).getAsJsonObject(), today));
                return ok(out);
            }
        }
    }

    private JsonObject lesson(LocalDate d, int n, JsonObject l, LocalDate today) {
        String[] o = overrides.get(DATE.format(d) + "-" + n);
        String homework = o != null ? o[0] : str(l, "homework"), topic = o != null ? o[1] : str(l, "topic");
        JsonArray marks = new JsonArray();
        for (Mark m : marks(d, n)) marks.add(markValue(m.value));
        return obj("guid", DATE.format(d) + "-" + n, "subjectName", l.get("subjectName"),
                "lessonTimeBegin", l.get("lessonTimeBegin"), "lessonTimeEnd", l.get("lessonTimeEnd"),
                "teacherName", l.get("teacherName"), "topic", topic,
                "homeworkPrevious", homework == null ? null : obj("homework", homework),
                "marks", marks, "absence", d.isAfter(today) ? null : str(l, "absence"));
    }

    /** Mark rows (contract's marks/period shape) for from..to, ordered by date and lesson. */
    private JsonArray rows(LocalDate from, LocalDate to) {
        JsonArray rows = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonArray day = timetable(d);
            for (int n = 1; n <= day.size(); n++) {
                int k = 0;
                for (Mark m : marks(d, n)) {
                    String ds = DATE.format(d);
                    rows.add(obj("guid", ds + "-" + n + "-" + ++k, "subjectName", subject(day, n), "date", ds,
                            "lessonGuid", ds + "-" + n, "workType", m.workType, "comment", m.comment,
                            "markValue", markValue(m.value), "final", null));
                }
            }
        }
        return rows;
    }

    /** The marks of lesson n on d: its weekly mark plus those added at runtime; none after today. */
    private List<Mark> marks(LocalDate d, int n) {
        List<Mark> out = new ArrayList<>();
        if (d.isAfter(LocalDate.now())) return out;
        JsonElement m = timetable(d).get(n - 1).getAsJsonObject().get("mark");
        if (m != null && m.isJsonObject()) {
            JsonObject o = m.getAsJsonObject();
            out.add(new Mark(d, n, o.get("value").getAsInt(), str(o, "workType"), str(o, "comment")));
        }
        for (Mark a : addedMarks) if (a.date.equals(d) && a.n == n) out.add(a);
        return out;
    }

    private JsonArray periods(LocalDate today) {
        int start = today.getMonthValue() >= 9 ? today.getYear() : today.getYear() - 1;
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("periods")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("name", p.get("name"), "dateBegin", inYear(str(p, "begin"), start),
                    "dateEnd", inYear(str(p, "end"), start)));
        }
        return out;
    }

    private static String inYear(String dayMonth, int start) {
        return dayMonth + "." + (Integer.parseInt(dayMonth.substring(3)) >= 9 ? start : start + 1);
    }

    private JsonArray timetable(LocalDate d) {
        JsonArray day = data.getAsJsonObject("timetable").getAsJsonArray(d.getDayOfWeek().name());
        return day != null ? day : new JsonArray();
    }

    private static String subject(JsonArray day, int n) { return str(day.get(n - 1).getAsJsonObject(), "subjectName"); }

    private int lessonNumber(LocalDate d, String subject) {
        JsonArray day = timetable(d);
        for (int n = 1; n <= day.size(); n++)
            if (subject.equals(subject(day, n))) return n;
        throw new IllegalArgumentException("no " + subject + " on " + DATE.format(d) + ", a " + d.getDayOfWeek());
    }

    private static JsonObject markValue(int value) { return obj("shortName", String.valueOf(value), "value", value); }
    private static JsonObject answer(boolean success, String message, JsonElement data) {
        return obj("success", success, "message", message, "data", data);
    }
    private static Reply ok(JsonElement data) { return new Reply(200, answer(true, "", data)); }
    private static Reply fail(String message) { return new Reply(200, answer(false, message, null)); }

    // ---- notes/checklist service ----

    private Reply adlemx(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String[] p = ex.getRequestURI().getPath().substring("/adlemx/".length()).split("/");
        if (p.length != 2 || p[1].isEmpty()) return error(404, "Not found");
        if (p[0].equals("checklist")) {
            String date = query(ex).get("date");
            if (date == null) return error(400, "date is required");
            String key = p[1] + "|" + date;
            if (method.equals("GET"))
                return new Reply(200, obj("date", date, "uuid", p[1],
                        "lessons", checklists.getOrDefault(key, new JsonArray()).deepCopy()));
            if (method.equals("POST")) {
                JsonArray items = new JsonArray();
                for (JsonElement e : body(ex).getAsJsonArray()) if (!e.isJsonNull()) items.add(e);
                checklists.put(key, items);
                return new Reply(200, obj("success", true));
            }
            return error(405, "Method not allowed");
        }
        String id = ex.getRequestHeaders().getFirst("DiaryId");
        if (id == null || id.isBlank()) return error(401, "DiaryId header is required");
        switch (method + " " + p[0] + "/" + p[1]) {
            case "GET users/me": {
                JsonObject u = users.get(id);
                return u == null ? error(404, "User not found") : new Reply(200, u.deepCopy());
            }
            case "PUT users/new": {
                JsonObject b = body(ex).getAsJsonObject();
                JsonObject u = obj("name", str(b, "name"), "surname", str(b, "surname"));
                users.put(id, u);
                return new Reply(200, u.deepCopy());
            }
            case "PUT status/report_outage":
                return new Reply(200, new JsonPrimitive("ok"));
            case "POST notes/create": {
                JsonObject b = body(ex).getAsJsonObject();
                String lesson = str(b, "lesson_uuid");
                if (lesson == null) return error(400, "lesson_uuid is required");
                JsonObject n = obj("lesson_uuid", lesson, "text", Objects.toString(str(b, "text"), ""),
                        "public", b.has("public") && b.get("public").getAsBoolean());
                notes.computeIfAbsent(lesson, k -> new LinkedHashMap<>()).put(id, n);
                return new Reply(200, note(n, id, id));
            }
        }
        if (!p[0].equals("notes")) return error(404, "Not found");
        Map<String, JsonObject> ofLesson = notes.getOrDefault(p[1], new LinkedHashMap<>());
        switch (method) {
            case "GET": {
                JsonArray out = new JsonArray();
                ofLesson.forEach((owner, n) -> {
                    if (owner.equals(id) || n.get("public").getAsBoolean()) out.add(note(n, owner, id));
                });
                return new Reply(200, out);
            }
            case "PUT": {
                JsonObject n = ofLesson.get(id), b = body(ex).getAsJsonObject();
                if (n == null) return error(404, "Note not found");
                if (b.has("text")) n.addProperty("text", Objects.toString(str(b, "text"), ""));
                if (b.has("public")) n.addProperty("public", b.get("public").getAsBoolean());
                return new Reply(200, note(n, id, id));
            }
            case "DELETE":
                if (ofLesson.remove(id) == null) return error(404, "Note not found");
                return new Reply(200, new JsonPrimitive("deleted"));
            default:
                return error(405, "Method not allowed");
        }
    }

    private JsonObject note(JsonObject n, String owner, String caller) {
        JsonObject author = users.get(owner);
        return obj("lesson_uuid", n.get("lesson_uuid"), "text", n.get("text"), "public", n.get("public"),
                "author", author == null ? null : author.deepCopy(), "own", owner.equals(caller));
    }

    private static Reply error(int code, String text) { return new Reply(code, obj("detail", text)); }

    // ---- helpers ----

    private static Thread daemon(Thread t) {
        t.setDaemon(true);
        return t;
    }

    private static JsonElement body(HttpExchange ex) throws IOException {
        return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static LocalDate date(String s) {
        try { return LocalDate.parse(s, DATE); } catch (RuntimeException e) { return null; } // also s == null
    }

    /** A JSON object from key, value pairs, in that order; nulls stay as JSON nulls. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
