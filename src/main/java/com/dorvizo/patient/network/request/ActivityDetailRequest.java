/*
 * Describes an activityDetail POST call that sends uid and activity_id and parses the reply as one
 * ActivityDetailResponse object.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.ActivityDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityDetailRequest extends JavaCommonRequest {
    public ActivityDetailRequest() {
        setMethodName("activityDetail");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String activity_id;

    /**
     * Adds to and returns the same map it receives, so keys already in it stay, except that uid
     * and activity_id overwrite any earlier entries with those names.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("activity_id", activity_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, ActivityDetailResponse.class);

    }
}
