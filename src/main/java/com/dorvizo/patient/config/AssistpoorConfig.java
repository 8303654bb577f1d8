package com.dorvizo.patient.config;

import com.dorvizo.patient.StartApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's address and the app's fixed settings.
 */
public class AssistpoorConfig {
    /** JVM setting that points the app at its server. */
    public static final String BASE_URL_PROPERTY = "patient.base_url";
    /** The hospital server; by default its stand-in on this machine. */
    public static String BASE_URL = System.getProperty(BASE_URL_PROPERTY, "http://localhost:8686/");

    /** Messages for the server's error codes. */
    public static final Map<Integer, String> exceptionCode = new HashMap<>();

    static {
        exceptionCode.put(-1, "网络连接失败");
        exceptionCode.put(1, "操作失败");
        exceptionCode.put(2, "账号或密码错误");
        exceptionCode.put(3, "登录已失效，请重新登录");
    }

    public static String getVerionName() {
        try {
            return StartApp.getInstance().getPackageManager()
                    .getPackageInfo(StartApp.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "1.0.0";
        }
    }
}
