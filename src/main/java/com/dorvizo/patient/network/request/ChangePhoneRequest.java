/*
 * Describes a changeTelephone POST call that sends the user id, session id, new phone number and
 * SMS code. Its fields are private and filled only through setters, which must run before
 * getInputMap reads them, and the reply is parsed as a UserLoginResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePhoneRequest extends JavaCommonRequest {

    public ChangePhoneRequest() {
        setMethodName("changeTelephone");
        setRequestType(RequestType.POST);
    }

    private String uid;
    private String telephone;
    private String sessionid;
    private String smscode;

    /**
     * Puts the four values under keys matching the field names; the order of the puts has no
     * effect because a HashMap keeps no order.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("telephone", telephone);
        inputMap.put("sessionid", sessionid);
        inputMap.put("smscode", smscode);

        return inputMap;
    }

    /**
     * The getters return exactly what the setters stored; nothing here checks the phone number or
     * the code format.
     */
    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {

        return JSON.parseObject(result, UserLoginResponse.class);

    }
}
