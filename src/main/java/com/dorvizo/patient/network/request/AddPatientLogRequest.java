/*
 * Describes an addPatientLog POST call carrying a title, body text (cont) and an image value for
 * the given user and session, with the reply parsed as a UserLoginResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class AddPatientLogRequest extends JavaCommonRequest {
    public AddPatientLogRequest() {
        setMethodName("addPatientLog");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String sessionid;
    public String title;
    public String cont;
    public String img;

    /**
     * img is one String; this request neither reads nor encodes any image and only passes the
     * given text under the img key, as it does for title and cont.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("title", title);
        inputMap.put("cont", cont);
        inputMap.put("img", img);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {

        return JSON.parseObject(result, UserLoginResponse.class);

    }
}
