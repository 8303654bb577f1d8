/*
 * Calls the "version" method by POST with no parameters of its own and parses the reply object
 * into an UpdateResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UpdateResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UpdateRequest extends JavaCommonRequest {

    public UpdateRequest() {
        setMethodName("version");
        setRequestType(RequestType.POST);
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, UpdateResponse.class);
    }

    /**
     * Adds nothing: the map passed in is returned unchanged, so the request carries only what that
     * map already held.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {

        return map;
    }

}
