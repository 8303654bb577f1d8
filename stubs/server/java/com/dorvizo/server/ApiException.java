// Part of the hospital server stand-in: a refused call, answered with its code and message.
package com.dorvizo.server;

public class ApiException extends RuntimeException {
    public static final int FAILED = 1;
    public static final int WRONG_LOGIN = 2;
    public static final int SESSION = 3;

    final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(String msg) {
        this(FAILED, msg);
    }
}
