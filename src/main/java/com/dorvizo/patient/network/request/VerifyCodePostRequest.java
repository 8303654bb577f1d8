/*
 * Posts a login name under the method name "verification" and parses the reply object as a
 * UserLoginResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class VerifyCodePostRequest extends JavaCommonRequest {

    private String loginName;

    public VerifyCodePostRequest() {
        setMethodName("verification");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The field is loginName but the key sent is "phone", the same key UserLoginRequest uses
        // for its login name.
        map.put("phone", loginName);
        return map;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, UserLoginResponse.class);
    }

    /**
     * Prints only the login name, wrapped in single quotes; a null name prints as
     * loginName='null'.
     */
    @Override
    public String toString() {
        return "VerifyCodePostRequest{" +
                "loginName='" + loginName + '\'' +
                '}';
    }
}
