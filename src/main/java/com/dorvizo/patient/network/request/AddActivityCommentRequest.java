/*
 * Describes an addActivityComment POST call that sends the user id, session id, activity id and
 * comment text, and reads the reply into an AnnounceDetailResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddActivityCommentRequest extends JavaCommonRequest {
    public AddActivityCommentRequest() {
        setMethodName("addActivityComment");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String sessionid;
    public String activity_id;
    public String content;

    /**
     * The comment text goes in unchanged under the content key; no trimming or length check
     * happens here, so an empty or null content is sent as it is.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("activity_id", activity_id);
        inputMap.put("content", content);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, AnnounceDetailResponse.class);

    }
}
