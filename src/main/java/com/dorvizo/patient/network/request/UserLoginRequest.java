/*
 * Logs a user in by POST under the method name "login". Unlike most requests here its fields are
 * private and are filled through setters before the map is built. getInputMap then sends the login
 * name under "phone", together with the password, the client id and a fixed client_phone value,
 * and the reply object is parsed into a UserLoginResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserLoginRequest extends JavaCommonRequest {

    private String loginName;
    private String client_id;
    private String password;

    public UserLoginRequest() {
        setMethodName("login");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // loginName is sent under the key "phone", the same key VerifyCodePostRequest uses for its
        // login name.
        map.put("phone", loginName);
        map.put("password", password);
        map.put("client_id", client_id);
        // client_phone is always the literal "android"; no setter can change it.
        map.put("client_phone","android");
        return map;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, UserLoginResponse.class);
    }

    @Override
    public String toString() {
        return "UserLoginRequest{" +

                "loginName='" + loginName + '\'' +
                ", client_id='" + client_id + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
