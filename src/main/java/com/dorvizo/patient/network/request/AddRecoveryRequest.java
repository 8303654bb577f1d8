/*
 * Describes an addRecovery POST call that records an entry tied to an order and a hospital.
 * Thirteen public text fields, including a time span and four plan fields, are copied one-to-one
 * into the parameter map, and the reply is read as an AnnounceDetailResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddRecoveryRequest extends JavaCommonRequest {
    public AddRecoveryRequest() {
        setMethodName("addRecovery");
        setRequestType(RequestType.POST);
    }

    /**
     * Times are plain Strings; no format is checked or converted here, so start_time and end_time
     * go out exactly as the caller wrote them.
     */
    public String uid;
    public String sessionid;
    public String order_id;
    public String hospital_id;
    public String type;
    public String start_time;
    public String end_time;
    public String content;
    public String comment;
    public String plancontent;
    public String planresult;
    public String planxinqing;
    public String planflag;

    /**
     * Every field is put even when unset, so the map holds null values for those keys rather than
     * leaving them out; each key matches its field name exactly.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("order_id", order_id);
        inputMap.put("hospital_id", hospital_id);
        inputMap.put("type", type);
        inputMap.put("start_time", start_time);
        inputMap.put("end_time", end_time);
        inputMap.put("content", content);
        inputMap.put("comment", comment);
        inputMap.put("plancontent", plancontent);
        inputMap.put("planresult", planresult);
        inputMap.put("planxinqing", planxinqing);
        inputMap.put("planflag", planflag);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, AnnounceDetailResponse.class);

    }
}
