// Part of the hospital server stand-in: praise and complaints, platform activities and comments.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class PraiseApi {
    static void register(HospitalServer server) {
        server.register("praiseOrComplain", PraiseApi::praiseOrComplain);
        server.register("activityList", PraiseApi::activityList);
        server.register("activityDetail", call -> withApply(call, activity(call)));
        server.register("commentList", call -> call.server.store.where("comments", "activity_id", call.param("activity_id")));
        server.register("activityApply", PraiseApi::activityApply);
        server.register("addActivityComment", PraiseApi::addActivityComment);
    }

    /** Keeps a praise or complaint (type, flag) of the staff screen or of the same-bed screen (room, bed). */
    private static Object praiseOrComplain(Call call) {
        JSONObject user = call.user();
        call.require("cont", "请输入表扬或投诉内容");
        JSONObject row = new JSONObject(true);
        row.put("uid", user.getString("id"));
        for (String name : new String[]{"type", "flag", "hospital_id", "department_id", "doctor_id",
                "profession_type", "cont", "img", "room_num", "bed_num"}) {
            row.put(name, call.param(name) == null ? "" : call.param(name));
        }
        row.put("create_time", now());
        call.server.store.insert("praise", row);
        return call.done("提交成功");
    }

    private static Object activityList(Call call) {
        JSONArray out = new JSONArray();
        for (Object row : call.page(call.server.store.table("activities"))) {
            out.add(withApply(call, (JSONObject) row));
        }
        return out;
    }

    private static Object activityApply(Call call) {
        JSONObject user = call.user();
        JSONObject activity = activity(call);
        if (applied(call, user.getString("id"), activity.getString("id"))) {
            throw new ApiException("您已报名该活动，请勿重复报名");
        }
        JSONObject row = new JSONObject(true);
        row.put("uid", user.getString("id"));
        row.put("activity_id", activity.getString("id"));
        row.put("create_time", now());
        call.server.store.insert("applications", row);
        return call.done("报名成功");
    }

    private static Object addActivityComment(Call call) {
        JSONObject user = call.user();
        JSONObject activity = activity(call);
        JSONObject row = new JSONObject(true);
        row.put("activity_id", activity.getString("id"));
        row.put("uid", user.getString("id"));
        row.put("username", user.getString("username"));
        row.put("content", call.require("content", "请输入评论内容"));
        row.put("create_time", now());
        call.server.store.insert("comments", row);
        return call.done("评论成功");
    }

    private static JSONObject activity(Call call) {
        JSONObject activity = call.server.store.find("activities", "id", call.param("activity_id"));
        if (activity == null) {
            throw new ApiException("活动不存在");
        }
        return activity;
    }

    /** A copy of the activity with is_apply "1" when the user named by uid has applied, else "0". */
    private static JSONObject withApply(Call call, JSONObject activity) {
        JSONObject out = new JSONObject(true);
        out.putAll(activity);
        out.put("is_apply", applied(call, call.param("uid"), activity.getString("id")) ? "1" : "0");
        return out;
    }

    private static boolean applied(Call call, String uid, String activityId) {
        for (Object row : call.server.store.where("applications", "activity_id", activityId)) {
            if (((JSONObject) row).getString("uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
