/*
 * Posts a userId under the method name "user/saveUserIocClient", which unlike the other method
 * names here contains a slash, and parses the reply as an UpdateUserPhotoReponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UpdateUserPhotoReponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UpdateUserPhotoRequest extends JavaCommonRequest {

    public String userId;
    public UpdateUserPhotoRequest() {
        setMethodName("user/saveUserIocClient");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // userId goes in under the camelCase key "userId"; no image data is placed in this map.
        map.put("userId", userId);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, UpdateUserPhotoReponse.class);
    }

}
