/*
 * Posts a hospital_id and group_id pair under the method name "analysisQrcode" and maps the reply
 * object straight onto a SaomaResponse with fastjson.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.SaomaResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 功能：解析二维码
 */
public class SaoRequest  extends JavaCommonRequest {

    public String hospital_id;
    public String group_id;
    public SaoRequest (){
        setMethodName("analysisQrcode");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Both ids are sent as strings under keys equal to the field names; an id that was never
        // set is put as a null value.
        map.put("hospital_id", hospital_id);
        map.put("group_id", group_id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, SaomaResponse.class);
    }
}
