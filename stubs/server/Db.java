// Part of the server stand-in (stubs/server): its data, in memory, seeded from seed/*.json
// ({"table": [rows]}); every row has an id, given by the seed or counted up per table.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Db {

    private static final Map<String, List<JSONObject>> tables = new HashMap<>();
    private static final Map<String, Long> ids = new HashMap<>();

    static synchronized void load(File seedDir) throws Exception {
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            JSONObject o = JSON.parseObject(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            for (String table : o.keySet()) {
                JSONArray rows = o.getJSONArray(table);
                for (int i = 0; i < rows.size(); i++) insert(table, rows.getJSONObject(i));
            }
        }
    }

    public static synchronized List<JSONObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public static synchronized List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    public static synchronized JSONObject first(String table, Predicate<JSONObject> test) {
        for (JSONObject row : rows(table)) {
            if (test.test(row)) return row;
        }
        return null;
    }

    public static synchronized JSONObject find(String table, Object id) {
        return first(table, r -> String.valueOf(r.get("id")).equals(String.valueOf(id)));
    }

    public static synchronized JSONObject insert(String table, JSONObject row) {
        long next = ids.getOrDefault(table, 0L) + 1;
        if (row.get("id") == null) {
            row.put("id", next);
        } else {
            try {
                next = Math.max(next, Long.parseLong(row.getString("id")));
            } catch (NumberFormatException ignored) {
            }
        }
        ids.put(table, next);
        rows(table).add(row);
        return row;
    }

    public static synchronized boolean remove(String table, Object id) {
        return rows(table).remove(find(table, id));
    }

    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0) return new ArrayList<>(list);
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
