/*
 * Describes a consummateUserInfo POST call that submits sixteen profile values together with the
 * user and session ids. These include the hospital, department, ward and bed, identity data, the
 * address and a relative's phone. getInputMap copies every public field into the parameter map,
 * and the reply is parsed as an array of DepartmentListBean held in a DepartmentListResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.DepartmentListBean;
import com.dorvizo.patient.network.response.DepartmentListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class ConsummateUserInfoRequest extends JavaCommonRequest {
    public ConsummateUserInfoRequest() {
        setMethodName("consummateUserInfo");
        setRequestType(RequestType.POST);
    }

    /**
     * All fields are Strings, including age and the id numbers, so leading zeros in id values
     * survive, but no numeric or format check is made here.
     */
    public String uid;
    public String sessionid;
    public String name;
    public String is_self;
    public String relation;
    public String province;
    public String hospital_id;
    public String department_id;
    public String identity_card;
    public String id_num;
    public String sex;
    public String age;
    public String ward_num;
    public String bed_num;
    public String address;
    public String relative_tel;

    /**
     * Each of the sixteen fields is put under a key equal to its name, and unset ones go in as
     * null, so the map always carries all sixteen keys.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("uid", uid);
        inputMap.put("sessionid", sessionid);
        inputMap.put("name", name);
        inputMap.put("is_self", is_self);
        inputMap.put("relation", relation);
        inputMap.put("province", province);
        inputMap.put("hospital_id", hospital_id);
        inputMap.put("department_id", department_id);
        inputMap.put("identity_card", identity_card);
        inputMap.put("id_num", id_num);
        inputMap.put("sex", sex);
        inputMap.put("age", age);
        inputMap.put("ward_num", ward_num);
        inputMap.put("bed_num", bed_num);
        inputMap.put("address", address);
        inputMap.put("relative_tel", relative_tel);
        return inputMap;
    }

    /**
     * The reply is parsed with parseArray, so it is expected to be a JSON array of department
     * entries; the resulting list is wrapped in a new DepartmentListResponse.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {

        DepartmentListResponse res = new DepartmentListResponse();
        res.setItemList(JSON.parseArray(result, DepartmentListBean.class));
        return res;
    }
}
