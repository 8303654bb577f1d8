/*
 * Fetches user information by POST under "userInfo", sending uid and sessionid, and parses the
 * reply object as a UserLoginResponse, the same type the login request returns.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 功能：用户信息
 */
public class UserInfoRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;

    public UserInfoRequest() {
        setMethodName("userInfo");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Both values are put as given; a uid or sessionid that was never set is sent as a null
        // entry.
        map.put("uid",uid);
        map.put("sessionid",sessionid);
        return map;
    }
    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, UserLoginResponse.class);
    }
}
