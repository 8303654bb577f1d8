// Part of the hospital server stand-in: evaluations, gifts and payment.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Each evaluation is kept in "evaluations" (kind "order", "return_visit" or "medicare") by user, and
 * by order where it has one; the order's flag then says it is evaluated. A gift ("rewards") gets an
 * order that payment prepares for WeChat or Alipay; only their apps could pay it, so it stays unpaid.
 */
class EvaluationApi {
    static final String WX_APPID = "wx00000000standin";
    static final String WX_PARTNER = "1000000000";
    static final String WX_KEY = "standin-merchant-key";
    static final String ALIPAY_APPID = "2021000000000000";

    static void register(HospitalServer server) {
        server.register("orderEstimate", call -> estimate(call, "order", "is_comment",
                "operation", "nurse", "anesthesia", "video_inspect", "checkout", "status"));
        server.register("returnVisitEstimate", call -> estimate(call, "return_visit", "return_visit_estimate",
                "treatment", "service", "recovery"));
        server.register("medicareEstimate", call -> estimate(call, "medicare", null, "type", "speed", "satisfaction"));
        server.register("patientReward", EvaluationApi::reward);
        server.register("pay", EvaluationApi::pay);
    }

    /** Keeps the user's evaluation; one per order, whose flag it sets. Answers the user's evaluations of this kind. */
    private static Object estimate(Call call, String kind, String flag, String... ratings) {
        JSONObject user = call.user();
        JSONObject row = new JSONObject(true);
        row.put("kind", kind);
        row.put("uid", user.getString("id"));
        JSONObject order = null;
        if (flag != null) {
            order = call.server.store.find("orders", "id", call.require("order_id", "订单不存在"));
            if (order == null || !order.getString("uid").equals(row.getString("uid"))) {
                throw new ApiException("订单不存在");
            }
            if (!"0".equals(order.getString(flag))) {
                throw new ApiException("该订单已评价");
            }
            row.put("order_id", order.getString("id"));
        }
        for (String rating : ratings) {
            row.put(rating, call.require(rating, "请完成评分"));
        }
        row.put("cont", call.require("cont", "请输入反馈内容"));
        call.server.store.insert("evaluations", row);
        if (order != null) {
            order.put(flag, "1");
        }
        call.msg = "评价成功";
        JSONArray mine = new JSONArray();
        for (Object kept : call.server.store.where("evaluations", "uid", row.getString("uid"))) {
            if (kind.equals(((JSONObject) kept).getString("kind"))) {
                mine.add(kept);
            }
        }
        return mine;
    }

    /** A gift from buyer_id to seller_id: an unpaid order of the amount, answered by its order number. */
    private static Object reward(Call call) {
        if (call.server.store.find("users", "id", call.param("buyer_id")) == null) {
            throw new ApiException("用户不存在");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(call.require("totalprice", "请选择金额"));
        } catch (NumberFormatException e) {
            price = BigDecimal.ZERO;
        }
        if (price.signum() <= 0) {
            throw new ApiException("金额有误");
        }
        JSONObject row = new JSONObject(true);
        row.put("ordersn", "RW" + System.currentTimeMillis() + call.server.store.newId());
        row.put("buyer_id", call.param("buyer_id"));
        row.put("seller_id", call.require("seller_id", "请选择受赠方"));
        row.put("totalprice", price.toPlainString());
        row.put("paid", "0");
        call.server.store.insert("rewards", row);
        JSONObject answer = new JSONObject();
        answer.put("ordersn", row.getString("ordersn"));
        return answer;
    }

    /** Prepares the order for the channel: WeChat's payment fields, or Alipay's order string. */
    private static Object pay(Call call) {
        JSONObject reward = call.server.store.find("rewards", "ordersn", call.require("trade_no", "订单不存在"));
        if (reward == null) {
            throw new ApiException("订单不存在");
        }
        String paytype = call.require("paytype", "请选择支付方式");
        reward.put("paytype", paytype);
        reward.put("type", call.param("type"));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject answer = new JSONObject(true);
        if (paytype.equals("weixin")) {
            answer.put("appid", WX_APPID);
            answer.put("partnerid", WX_PARTNER);
            // WeChat issues the real prepay id from its unified-order call; this one is only "wx"
            // plus the order number, so the WeChat app would not accept it, although the sign
            // below follows WeChat's MD5 form (sorted fields, then key, upper-case hex).
            answer.put("prepayid", "wx" + reward.getString("ordersn"));
            answer.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            answer.put("timestamp", timestamp);
            answer.put("sign", md5("appid=" + WX_APPID + "&noncestr=" + answer.getString("noncestr")
                    + "&package=Sign=WXPay&partnerid=" + WX_PARTNER + "&prepayid=" + answer.getString("prepayid")
                    + "&timestamp=" + timestamp + "&key=" + WX_KEY));
        } else if (paytype.equals("alipay")) {
            String content = "{\"out_trade_no\":\"" + reward.getString("ordersn") + "\",\"total_amount\":\""
                    + reward.getString("totalprice") + "\",\"subject\":\"患者打赏\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // Alipay's app order string also needs sign_type and an RSA sign over its fields, and
            // a timestamp written "yyyy-MM-dd HH:mm:ss"; this one carries no sign and Unix
            // seconds, so Alipay would refuse it.
            answer.put("info", "app_id=" + ALIPAY_APPID + "&biz_content=" + encode(content)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + timestamp + "&version=1.0");
        } else {
            throw new ApiException("不支持的支付方式");
        }
        return answer;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
