/*
 * Describes an activityList POST call paged by an int page number, whose reply is read as a JSON
 * array of ActivityListBean.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.ActivityListBean;
import com.dorvizo.patient.network.response.ActivityListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListRequest extends JavaCommonRequest {
    public ActivityListRequest() {
        setMethodName("activityList");
        setRequestType(RequestType.POST);
    }

    public String uid;
    /**
     * Being an int, page is 0 until set and goes into the map boxed as an Integer.
     */
    public int page;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("page", page);
        return inputMap;
    }

    /**
     * Because the reply is parsed as an array, the list is placed in a new ActivityListResponse
     * through setItemList instead of being mapped onto the response directly.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        ActivityListResponse res = new ActivityListResponse();
        res.setItemList(JSON.parseArray(result, ActivityListBean.class));
        return res;

    }
}
