package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's state: tables of rows (maps whose keys are the field names of the app's entities),
 * seeded from the data file and changed only by the endpoints; plus the issued tokens, verify codes
 * and uploaded files.
 */
public class Store {

    static final Type ROW = new TypeToken<Map<String, Object>>() { }.getType();
    private static final Type TABLES = new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType();

    public final Map<String, List<Map<String, Object>>> tables;
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the verify code last sent to it */
    public final Map<String, String> codes = new HashMap<>();
    /** uploaded file path -> its bytes */
    public final Map<String, byte[]> files = new HashMap<>();
    private long seq = 100000;

    public Store(String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            tables = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(in, TABLES);
        }
    }

    public List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public Map<String, Object> get(String table, Object id) {
        return find(table, "id", id);
    }

    /** The row with that id, or the failure the app knows for a missing record. */
    public Map<String, Object> must(String table, Object id) {
        Map<String, Object> row = get(table, id);
        if (row == null) throw new BackendServer.Fail("404", "记录不存在");
        return row;
    }

    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : t(table)) if (eq(row.get(field), value)) return row;
        return null;
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    public List<Map<String, Object>> where(String table, String field, Object value) {
        return where(table, r -> eq(r.get(field), value));
    }

    /** Adds a row with a new id (and the date it was made) and returns it. */
    public Map<String, Object> add(String table, Map<String, Object> row) {
        row.putIfAbsent("id", newId());
        row.putIfAbsent("createDate", now());
        t(table).add(0, row);
        return row;
    }

    public String newId() {
        return String.valueOf(++seq);
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy of the row with only the given fields (the rest of the row stays private). */
    public static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) if (row.containsKey(f)) m.put(f, row.get(f));
        return m;
    }

    public static boolean eq(Object a, Object b) {
        return a != null && b != null && s(a).equals(s(b));
    }

    public static String s(Object o) {
        if (o == null) return null;
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    public static boolean yes(Object o) {
        return "true".equals(s(o));
    }

    public static BigDecimal money(Object o) {
        String v = s(o);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
