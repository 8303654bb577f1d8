// Part of the hospital server stand-in: the account calls: log in, register, reset the password, SMS codes, the home list.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class AccountApi {
    static void register(HospitalServer server) {
        server.register("login", AccountApi::login);
        server.register("verification", AccountApi::verification);
        server.register("register", AccountApi::registerUser);
        server.register("forgetPassword", AccountApi::forgetPassword);
        server.register("mainOrderList", call -> call.page(call.server.store.where("orders", "uid", call.user().getString("id"))));
    }

    /** The user of the phone and password, with a fresh sessionid. */
    private static Object login(Call call) {
        String phone = call.require("phone", "请输入手机号");
        String password = call.require("password", "请输入密码");
        JSONObject user = call.server.store.find("users", "telephone", phone);
        if (user == null || !password.equals(user.getString("password"))) {
            throw new ApiException(ApiException.WRONG_LOGIN, "账号或密码错误");
        }
        user.put("sessionid", call.server.store.newId());
        user.put("logintime", now());
        return user;
    }

    /** Sends an SMS code to the phone. */
    private static Object verification(Call call) {
        call.server.sms.send(call.require("phone", "请输入手机号"));
        call.msg = "验证码已发送";
        return new JSONObject();
    }

    /** A new user of the phone, once the SMS code sent to it is checked. */
    private static Object registerUser(Call call) {
        String phone = call.require("phone", "请输入手机号");
        if (call.server.store.find("users", "telephone", phone) != null) {
            throw new ApiException("该手机号已注册");
        }
        String password = call.require("password", "请输入密码");
        call.server.sms.check(phone, call.param("smscode"));
        JSONObject user = new JSONObject(true);
        user.put("telephone", phone);
        user.put("password", password);
        user.put("sessionid", "");
        user.put("username", phone);
        user.put("status", "1");
        user.put("create_time", now());
        call.msg = "注册成功";
        return call.server.store.insert("users", user);
    }

    /** Sets a new password for the phone, once the SMS code sent to it is checked. */
    private static Object forgetPassword(Call call) {
        String phone = call.require("phone", "请输入手机号");
        JSONObject user = call.server.store.find("users", "telephone", phone);
        if (user == null) {
            throw new ApiException("该手机号未注册");
        }
        String password = call.require("password", "请输入密码");
        call.server.sms.check(phone, call.param("smscode"));
        user.put("password", password);
        call.msg = "密码已重置";
        return user;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
