/*
 * Describes a changeUserInfo POST call that sends profile values (head image, user name, sex, age)
 * with the user and session ids, and parses the reply as a UserLoginResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangeUserInfoRequest extends JavaCommonRequest {
    public ChangeUserInfoRequest() {
        setMethodName("changeUserInfo");
        setRequestType(RequestType.POST);
    }

    public String uid;
    public String head_img;
    public String sessionid;
    public String username;
    /**
     * sex and age are Strings, so the caller chooses their text form; this request passes them
     * through unchanged.
     */
    public String sex;
    public String age;

    /**
     * A field that was never set is still put as null, so the map always carries all six keys.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("head_img", head_img);
        inputMap.put("sessionid", sessionid);
        inputMap.put("username", username);
        inputMap.put("sex", sex);
        inputMap.put("age", age);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, UserLoginResponse.class);

    }
}
