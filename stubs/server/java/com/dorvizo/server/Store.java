// Part of the hospital server stand-in: its data, seeded from server/seed.json and kept in memory.
package com.dorvizo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Store {
    private final JSONObject data;
    private int nextId = 1000;
    /** Uploaded pictures by their path. */
    final Map<String, byte[]> files = new HashMap<>();

    Store() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            data = JSON.parseObject(new String(HospitalServer.readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        }
    }

    /** The named table; an unknown name is an empty new one. */
    public JSONArray table(String name) {
        JSONArray rows = data.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            data.put(name, rows);
        }
        return rows;
    }

    public JSONObject find(String table, String field, Object value) {
        for (Object row : table(table)) {
            JSONObject object = (JSONObject) row;
            if (value != null && String.valueOf(value).equals(object.getString(field))) {
                return object;
            }
        }
        return null;
    }

    /** The rows whose field equals the value, in table order. */
    public JSONArray where(String table, String field, Object value) {
        JSONArray out = new JSONArray();
        for (Object row : table(table)) {
            if (value != null && String.valueOf(value).equals(((JSONObject) row).getString(field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Adds the row with a new id, first in the table so that lists show the newest first. */
    public JSONObject insert(String table, JSONObject row) {
        row.put("id", String.valueOf(nextId++));
        table(table).add(0, row);
        return row;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }
}
