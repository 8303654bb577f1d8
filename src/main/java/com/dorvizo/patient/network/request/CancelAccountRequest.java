/*
 * Builds the POST call named cancelAccount from a uid and a sessionid set beforehand, and reads
 * the answer as the library's common response.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Cancels the signed-in user's account; the server removes the user.
 */
public class CancelAccountRequest extends JavaCommonRequest {

    public CancelAccountRequest() {
        setMethodName("cancelAccount");
        setRequestType(RequestType.POST);
    }

    /**
     * Both fields stay null until their setters run, and getInputMap sends whatever they hold at
     * that moment.
     */
    private String uid;
    private String sessionid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        // The map passed in is filled and returned, so a null uid or sessionid is sent as a null
        // value rather than being left out.
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        return inputMap;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The answer is parsed with fastjson into the base response type, so only the fields
        // common to every answer are read.
        return JSON.parseObject(result, JavaCommonResponse.class);
    }
}
