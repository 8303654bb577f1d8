/*
 * Adds a single ordersn string to JavaCommonResponse with plain accessors. toString quotes it,
 * giving "patientRewardResponse{ordersn='null'}" before setOrdersn is called.
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class patientRewardResponse extends JavaCommonResponse {

    private String ordersn;

    @Override
    public String toString() {
        return "patientRewardResponse{" +
                "ordersn='" + ordersn + '\'' +
                '}';
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }
}
