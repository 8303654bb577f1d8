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
    /** JVM setting for the 用户服务协议 page's address. */
    public static final String SERVICE_AGREEMENT_URL_PROPERTY = "patient.service_agreement_url";
    public static String SERVICE_AGREEMENT_URL = System.getProperty(SERVICE_AGREEMENT_URL_PROPERTY, "http://spd.example/to.html");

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
