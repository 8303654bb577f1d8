// Part of the hospital server stand-in: diagnosis results, education and health articles, study records.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class EducationApi {
    static void register(HospitalServer server) {
        server.register("diagnosisResult", call -> order(call, "id"));
        server.register("operationEducation", EducationApi::operationEducation);
        server.register("educationClass", call -> {
            JSONObject order = order(call, "order_id");
            JSONArray out = new JSONArray();
            for (Object row : call.server.store.where("education_classes", "pid", "0")) {
                if (order.getString("hospital_id").equals(((JSONObject) row).getString("hospital_id"))) {
                    out.add(row);
                }
            }
            return out;
        });
        server.register("second_class", call -> call.server.store.where("education_classes", "pid", call.param("pid")));
        server.register("beforeedu", call -> articles(call, "1"));
        server.register("afteredu", call -> articles(call, "2"));
        server.register("healthKnowledgeClass", call -> call.server.store.where("health_classes", "pid", call.param("pid")));
        server.register("healthKnowledgeList", EducationApi::healthKnowledgeList);
        server.register("studyHealthKnoledge", EducationApi::study);
        server.register("studyRecord", call -> call.page(call.server.store.where("study_records", "uid", call.param("uid"))));
    }

    /** The order whose field is the call's value of that name. */
    private static JSONObject order(Call call, String field) {
        JSONObject order = call.server.store.find("orders", field, call.require(field, "缺少订单"));
        if (order == null) {
            throw new ApiException("订单不存在");
        }
        return order;
    }

    /** The education of the order's operation; its video pages as full addresses on this server. */
    private static Object operationEducation(Call call) {
        JSONArray out = new JSONArray();
        for (Object row : call.server.store.where("operation_education", "operation_name", order(call, "id").getString("operation_name"))) {
            JSONObject item = (JSONObject) ((JSONObject) row).clone();
            for (String video : new String[]{"preoperative_video", "postoperative_video"}) {
                if (item.getString(video) != null) {
                    item.put(video, call.addresses(item.getString(video)));
                }
            }
            out.add(item);
        }
        return out;
    }

    /** The class's pre-operative (type 1) or post-operative (type 2) articles. */
    private static Object articles(Call call, String type) {
        JSONArray out = new JSONArray();
        for (Object row : call.server.store.where("education_articles", "class_id", call.param("class_id"))) {
            if (type.equals(((JSONObject) row).getString("type"))) {
                out.add(row);
            }
        }
        return out;
    }

    /** A page of the class's articles, each marked "study" true when the user has studied it. */
    private static Object healthKnowledgeList(Call call) {
        JSONArray out = new JSONArray();
        for (Object row : call.page(call.server.store.where("health_articles", "class_id", call.param("class_id")))) {
            JSONObject item = (JSONObject) ((JSONObject) row).clone();
            item.put("study", String.valueOf(studied(call, item.getString("id")) != null));
            out.add(item);
        }
        return out;
    }

    private static JSONObject studied(Call call, String articleId) {
        for (Object row : call.server.store.where("study_records", "uid", call.param("uid"))) {
            if (articleId.equals(((JSONObject) row).getString("article_id"))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** Records that the user studied the article; a second study keeps the first record. */
    private static Object study(Call call) {
        if (call.server.store.find("users", "id", call.param("uid")) == null) {
            throw new ApiException(ApiException.SESSION, "请先登录");
        }
        JSONObject article = call.server.store.find("health_articles", "id", call.require("id", "缺少文章"));
        if (article == null) {
            throw new ApiException("文章不存在");
        }
        JSONObject record = studied(call, article.getString("id"));
        if (record == null) {
            record = new JSONObject(true);
            record.put("uid", call.param("uid"));
            record.put("article_id", article.getString("id"));
            record.put("title", article.getString("title"));
            record.put("content", article.getString("content"));
            record.put("study_time", String.valueOf(System.currentTimeMillis() / 1000));
            call.server.store.insert("study_records", record);
        }
        call.msg = "已记入学习记录";
        return record;
    }
}
