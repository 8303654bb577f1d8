// Part of the hospital server stand-in: one call's form fields and the user who made it.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Call {
    /** Rows in one page of a list. */
    public static final int PAGE_SIZE = 10;

    public final HospitalServer server;
    public final String method;
    public final Map<String, String> params;
    /** The message a successful answer carries. */
    public String msg = "";
    final String contentType;
    final byte[] body;

    Call(HospitalServer server, String method, Map<String, String> params, String contentType, byte[] body) {
        this.server = server;
        this.method = method;
        this.params = new HashMap<>(params);
        this.contentType = contentType;
        this.body = body;
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null || value.equals("null") ? null : value;
    }

    /** The field, refused with the message when it is empty. */
    public String require(String name, String msg) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(msg);
        }
        return value;
    }

    /** The user that uid and sessionid name; a stale session is refused. */
    public JSONObject user() {
        JSONObject user = server.store.find("users", "id", param("uid"));
        if (user == null || !user.getString("sessionid").equals(param("sessionid"))) {
            throw new ApiException(ApiException.SESSION, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The comma-separated paths, each as a full address on this server. */
    public String addresses(String paths) {
        StringBuilder out = new StringBuilder();
        for (String path : (paths == null ? "" : paths).split(",")) {
            if (!path.isEmpty()) {
                out.append(out.length() > 0 ? "," : "").append(path.startsWith("http") ? "" : server.baseUrl()).append(path);
            }
        }
        return out.toString();
    }

    /** An empty answer whose message the app shows. */
    public JSONObject done(String msg) {
        this.msg = msg;
        return new JSONObject();
    }

    /** Page n (from 1, the "pageNo" or "page" field) of the rows. */
    public JSONArray page(JSONArray rows) {
        String n = param("pageNo") != null ? param("pageNo") : param("page");
        int page = n == null ? 1 : Math.max(1, Integer.parseInt(n));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
