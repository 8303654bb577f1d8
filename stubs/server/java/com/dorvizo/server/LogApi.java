// Part of the hospital server stand-in: patient logs and recovery records.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONObject;

class LogApi {
    static void register(HospitalServer server) {
        server.register("patientLogList", call -> call.page(call.server.store.where("patient_logs", "uid", call.param("uid"))));
        server.register("addPatientLog", LogApi::addPatientLog);
        server.register("patientLogDetail", LogApi::patientLogDetail);
        server.register("addRecovery", LogApi::addRecovery);
        server.register("recoveryList", call -> call.page(call.server.store.where("recoveries", "uid", call.param("uid"))));
    }

    /** Keeps title, text and the comma-separated picture paths the app uploaded. */
    private static Object addPatientLog(Call call) {
        JSONObject log = new JSONObject(true);
        log.put("uid", call.user().getString("id"));
        log.put("title", call.require("title", "日志标题不能为空"));
        log.put("cont", call.require("cont", "日志内容不能为空"));
        log.put("img", call.param("img") == null ? "" : call.param("img"));
        log.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        call.msg = "添加成功";
        return call.server.store.insert("patient_logs", log);
    }

    /** The log with its pictures as full addresses on this server. */
    private static Object patientLogDetail(Call call) {
        JSONObject log = call.server.store.find("patient_logs", "id", call.param("id"));
        if (log == null) {
            throw new ApiException("日志不存在");
        }
        JSONObject out = new JSONObject(log);
        out.put("img", call.addresses(log.getString("img")));
        return out;
    }

    /** Keeps the record with the hospital, operation and patient of the order it names. */
    private static Object addRecovery(Call call) {
        String uid = call.user().getString("id");
        JSONObject order = call.server.store.find("orders", "order_id", call.require("order_id", "请选择手术名称"));
        if (order == null || !uid.equals(order.getString("uid"))) {
            throw new ApiException("请选择手术名称");
        }
        JSONObject record = new JSONObject(true);
        record.put("uid", uid);
        record.put("order_id", order.getString("order_id"));
        record.put("hospital_id", order.getString("hospital_id"));
        record.put("hospital_name", order.getString("hospital_name"));
        record.put("operation_name", order.getString("operation_name"));
        record.put("patient_name", order.getString("patient_name"));
        for (String field : new String[]{"type", "start_time", "end_time", "content", "comment", "plancontent", "planresult", "planxinqing", "planflag"}) {
            record.put(field, call.param(field));
        }
        call.msg = "添加成功";
        return call.server.store.insert("recoveries", record);
    }
}
