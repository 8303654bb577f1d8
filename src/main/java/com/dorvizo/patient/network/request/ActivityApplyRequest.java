/*
 * Describes an activityApply POST call: the constructor fixes the method name and verb,
 * getInputMap copies the three public fields into the parameter map, and getOutputResponse turns
 * the reply text into an AnnounceDetailResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityApplyRequest extends JavaCommonRequest {
    public ActivityApplyRequest() {
        setMethodName("activityApply");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String sessionid;
    public String activity_id;

    /**
     * Fields are read when this runs, so they must be set before sending; an unset field is still
     * put, as a null value.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("activity_id", activity_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, AnnounceDetailResponse.class);

    }
}
