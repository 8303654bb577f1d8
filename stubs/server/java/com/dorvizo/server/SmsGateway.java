// Part of the hospital server stand-in: its SMS gateway writes each code to the log and keeps it.
package com.dorvizo.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SmsGateway {
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public synchronized String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": code " + code);
        return code;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Refuses an empty code or one that was not the last sent to the phone; a code counts once. */
    public synchronized void check(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw new ApiException("请输入验证码");
        }
        if (!code.equals(codes.get(phone))) {
            throw new ApiException("验证码错误");
        }
        codes.remove(phone);
    }
}
