/*
 * Builds the register POST call from a phone number, an SMS code and a password, and parses the
 * reply as UserLoginResponse. ForpostPsdRequest extends this class and changes only the method
 * name, so any change to the form here also changes that call.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Registers a new patient by phone, SMS code and password.
 */
public class RegisterRequest extends JavaCommonRequest {

    public RegisterRequest() {
        setMethodName("register");
        setRequestType(RequestType.POST);
    }

    private String phone;
    private String smscode;
    private String password;

    /**
     * Each set value is copied into the map it is given under a fixed key, and an unset field is
     * sent as null.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("phone", phone);
        inputMap.put("smscode", smscode);
        inputMap.put("password", password);
        return inputMap;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        // The reply is read as UserLoginResponse, which the return type widens to the base
        // response.
        return JSON.parseObject(result, UserLoginResponse.class);
    }
}
