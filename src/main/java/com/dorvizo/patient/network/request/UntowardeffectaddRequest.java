/*
 * Submits an untowardeffect record by POST under "untowardeffectadd": six string fields go into
 * the request map, and the reply object is parsed as an AnnounceDetailResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 功能描述：不良后果提交
 */

public class UntowardeffectaddRequest extends JavaCommonRequest {
   public String hospitalid;
   public String operationid;
   public String classify;
   public String remark;
   public String img;
   /**
    * Sent as "createuser", the same key UntowardeffectlistRequest sends to pick which records it
    * lists.
    */
   public String createuser;

    public UntowardeffectaddRequest() {
        setMethodName("untowardeffectadd");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
       // Keys match the field names exactly, so hospitalid and operationid go out in lowercase
       // with no underscores, unlike the snake_case keys used by the other requests here.
       map.put("hospitalid",hospitalid);
       map.put("operationid",operationid);
       map.put("classify",classify);
       map.put("remark",remark);
       map.put("img",img);
        map.put("createuser", createuser);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        return JSON.parseObject(data, AnnounceDetailResponse.class);
    }



}
