/*
 * Builds a POST request under the method name "praiseOrComplain" that carries twelve string fields
 * for a praise or complaint, and reads the reply as a UserLoginResponse. Callers set the public
 * fields first; getInputMap then puts each one under a key equal to its field name, and any field
 * left unset goes in as a null value.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.UserLoginResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 功能：表扬/投诉
 */
public class PraiseOrComplainRequest extends JavaCommonRequest {

    public String uid;
    public String sessionid;
    public String type;
    public String hospital_id;
    public String department_id;
    public String doctor_id;
    public String profession_type;
    public String cont;
    public String img;
    public String flag;
    public String room_num;
    public String bed_num;
    public PraiseOrComplainRequest() {
        setMethodName("praiseOrComplain");
        setRequestType(RequestType.POST);
    }

    /**
     * Puts every field into the given map, null ones included, overwriting any entries with the
     * same keys, and returns that same map instance rather than a copy.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid",uid);
        map.put("sessionid",sessionid);
        map.put("type",type);
        map.put("hospital_id",hospital_id);
        map.put("department_id",department_id);
        map.put("doctor_id",doctor_id);
        map.put("profession_type",profession_type);
        map.put("cont",cont);
        map.put("img",img);
        map.put("flag",flag);
        map.put("room_num",room_num);
        map.put("bed_num",bed_num);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, UserLoginResponse.class);
    }

}
