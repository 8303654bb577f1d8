/*
 * Builds a changePassword POST call from the user's uid, sessionid and the old and new passwords.
 * getInputMap copies the four set values into the map it is given, and the reply is parsed as
 * UserLoginResponse, so the answer can carry the user's fields back.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Changes the signed-in user's password: password is the old one, newpassword the new one.
 */
public class ChangePasswordRequest extends JavaCommonRequest {

    public ChangePasswordRequest() {
        setMethodName("changePassword");
        setRequestType(RequestType.POST);
    }

    private String uid;
    private String sessionid;
    private String password;
    /**
     * The setters must all run before the request is sent, because getInputMap reads each field as
     * it stands and a field that was never set goes out as null.
     */
    private String newpassword;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("password", password);
        inputMap.put("newpassword", newpassword);
        return inputMap;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The declared return type is the base response, so a caller that needs the user fields
        // must cast the result to UserLoginResponse.
        return JSON.parseObject(result, UserLoginResponse.class);
    }
}
