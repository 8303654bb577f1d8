/*
 * Adds one string, info, to JavaCommonResponse. toString wraps it in single quotes, so an unset
 * value prints as "Pay2Response{info='null'}".
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class Pay2Response extends JavaCommonResponse {

    private String info;

    @Override
    public String toString() {
        return "Pay2Response{" +
                "info='" + info + '\'' +
                '}';
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }



}
