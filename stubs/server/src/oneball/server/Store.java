package oneball.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in backend: the server's state, kept in memory as JSON records with the app's field
 * names: the users and their tokens here; the tables of AppRoutes and SportsRoutes beside them,
 * by name.
 */
public class Store {
    /** userId -> user record (SportsUser fields, plus "password"). */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** token -> userId. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Further tables, by name, each id -> record in insertion order. */
    private final Map<String, Map<String, JSONObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public JSONObject userOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public Map<String, JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Puts the record under the value of its id field and returns it. */
    public JSONObject put(String table, String idField, JSONObject record) {
        table(table).put(record.getString(idField), record);
        return record;
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> keep) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(table).values()) if (keep.test(r)) out.add(r);
        return out;
    }

    /** The page {records, total, size, current, pages, searchCount} of the list (current is 1-based). */
    public static JSONObject page(List<?> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = 20;
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        JSONObject page = new JSONObject(true);
        page.put("records", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        page.put("searchCount", true);
        return page;
    }

    public static JSONArray array(Collection<?> items) {
        return new JSONArray(new ArrayList<Object>(items));
    }
}
