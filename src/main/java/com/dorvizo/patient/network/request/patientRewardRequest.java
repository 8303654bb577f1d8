/*
 * Posts a patientReward call carrying buyer_id, totalprice and seller_id and parses the reply
 * object into a patientRewardResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.patientRewardResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class patientRewardRequest extends JavaCommonRequest {

    public String buyer_id;
    /**
     * totalprice is a String, so the amount is sent exactly as the caller formats it, and "10.00"
     * stays "10.00", since no numeric conversion happens here.
     */
    public String totalprice;
    public String seller_id;

    public patientRewardRequest() {

        setMethodName("patientReward");
        setRequestType(RequestType.POST);

    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("buyer_id",buyer_id);
        map.put("totalprice",totalprice);
        map.put("seller_id",seller_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {

        return JSON.parseObject(data, patientRewardResponse.class);
        }
}
