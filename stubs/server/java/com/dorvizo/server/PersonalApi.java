// Part of the hospital server stand-in: the user's info, avatar, password and phone, the app version, cancelling the account.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONObject;

class PersonalApi {
    static void register(HospitalServer server) {
        server.register("userInfo", Call::user);
        server.register("changeUserInfo", PersonalApi::changeUserInfo);
        server.register("changePassword", PersonalApi::changePassword);
        server.register("changeTelephone", PersonalApi::changeTelephone);
        server.register("version", PersonalApi::version);
        server.register("cancelAccount", PersonalApi::cancelAccount);
    }

    /** Keeps each field sent with a value; an uploaded picture's path is kept as its full address. */
    private static Object changeUserInfo(Call call) {
        JSONObject user = call.user();
        for (String field : new String[]{"username", "sex", "age", "head_img"}) {
            String value = call.param(field);
            if (value != null && !value.trim().isEmpty()) {
                user.put(field, field.equals("head_img") ? call.addresses(value) : value);
            }
        }
        return user;
    }

    private static Object changePassword(Call call) {
        JSONObject user = call.user();
        if (!call.require("password", "请输入原密码").equals(user.getString("password"))) {
            throw new ApiException("原密码错误");
        }
        user.put("password", call.require("newpassword", "请输入新密码"));
        return user;
    }

    private static Object changeTelephone(Call call) {
        JSONObject user = call.user();
        String phone = call.require("telephone", "请输入手机号");
        JSONObject other = call.server.store.find("users", "telephone", phone);
        if (other != null && other != user) {
            throw new ApiException("该手机号已注册");
        }
        call.server.sms.check(phone, call.param("smscode"));
        user.put("telephone", phone);
        return user;
    }

    /** Removes the user, so that its phone and password no longer log in. */
    private static Object cancelAccount(Call call) {
        call.server.store.table("users").remove(call.user());
        return call.done("注销成功");
    }

    /** The newest version, first in the table. */
    private static Object version(Call call) {
        if (call.server.store.table("version").isEmpty()) {
            throw new ApiException("暂无版本信息");
        }
        return call.server.store.table("version").get(0);
    }
}
