// Part of the hospital server stand-in: adverse reaction reports and scheme confirmation.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ReactionApi {
    static void register(HospitalServer server) {
        server.register("untowardeffectclassify", call -> call.server.store.where("untoward_classes", "pid", call.require("pid", "请选择上一级不良反应")));
        server.register("untowardeffectadd", ReactionApi::add);
        server.register("untowardeffectlist", ReactionApi::list);
        server.register("operationNoticeList", call -> {
            JSONArray open = new JSONArray();
            for (Object row : call.server.store.where("schemes", "uid", call.require("uid", "请先登录"))) {
                if (!"1".equals(((JSONObject) row).getString("status"))) {
                    open.add(row);
                }
            }
            return open;
        });
        server.register("confirmNotice", call -> {
            JSONObject notice = call.server.store.find("schemes", "id", call.require("notice_id", "请选择手术通知单"));
            if (notice == null) {
                throw new ApiException("手术通知单不存在");
            }
            notice.put("status", "1");
            return call.done("确认成功");
        });
    }

    /** Keeps the report as sent: its hospital, the user's operation there and a third-level class. */
    private static Object add(Call call) {
        Store store = call.server.store;
        String uid = call.require("createuser", "请先登录");
        String hospital = call.require("hospitalid", "请选择医院");
        JSONObject order = store.find("orders", "order_id", call.require("operationid", "请选择手术名称"));
        if (order == null || !uid.equals(order.getString("uid")) || !hospital.equals(order.getString("hospital_id"))) {
            throw new ApiException("请选择手术名称");
        }
        if (levels(store, call.require("classify", "请选择不良反应类型")) == null) {
            throw new ApiException("请选择不良反应类型");
        }
        JSONObject report = new JSONObject(true);
        for (String field : new String[]{"hospitalid", "operationid", "classify", "remark", "img", "createuser"}) {
            report.put(field, call.param(field) == null ? "" : call.param(field));
        }
        report.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        store.insert("untoward_reports", report);
        return call.done("提交成功");
    }

    /** The user's reports, newest first, a page at a time, with the names of what they point at. */
    private static Object list(Call call) {
        Store store = call.server.store;
        JSONArray out = new JSONArray();
        for (Object row : call.page(store.where("untoward_reports", "createuser", call.require("createuser", "请先登录")))) {
            JSONObject report = (JSONObject) row;
            JSONObject item = new JSONObject(true);
            item.put("id", report.getString("id"));
            item.put("hospital_name", store.find("hospitals", "id", report.getString("hospitalid")).getString("hospital_name"));
            item.put("operationname", store.find("orders", "order_id", report.getString("operationid")).getString("operation_name"));
            JSONObject[] levels = levels(store, report.getString("classify"));
            item.put("pname1", levels[0].getString("name"));
            item.put("pname", levels[1].getString("name"));
            item.put("name", levels[2].getString("name"));
            item.put("remark", report.getString("remark"));
            item.put("img", call.addresses(report.getString("img")));
            out.add(item);
        }
        return out;
    }

    /** The first, second and third level of a third-level class, or null for any other id. */
    private static JSONObject[] levels(Store store, String id) {
        JSONObject third = store.find("untoward_classes", "id", id);
        JSONObject second = third == null ? null : store.find("untoward_classes", "id", third.getString("pid"));
        JSONObject first = second == null ? null : store.find("untoward_classes", "id", second.getString("pid"));
        return first == null || !"0".equals(first.getString("pid")) ? null : new JSONObject[]{first, second, third};
    }
}
