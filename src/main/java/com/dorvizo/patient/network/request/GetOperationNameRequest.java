/*
 * Looks up operation names for a user and a hospital through the POST "getOperationName" method.
 * getInputMap copies both uid and hospital_id into the parameter map, so the map holds both keys
 * even when one value is null. The reply is parsed as a JSON array of GetOperationNameListBean and
 * attached to a new GetOperationNameResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.GetOperationNameListBean;
import com.dorvizo.patient.network.response.GetOperationNameResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 预约中获取手术名称
 */

public class GetOperationNameRequest extends JavaCommonRequest {

    public GetOperationNameRequest(){
        setMethodName("getOperationName");
        setRequestType(RequestType.POST);
    }

    /**
     * Each map key is spelled exactly like its field, which keeps the field and key names matched
     * one to one.
     */
    public String uid;
    public String hospital_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid",this.uid);
        inputParamMap.put("hospital_id",this.hospital_id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString){
        GetOperationNameResponse getOperationNameResponse = new GetOperationNameResponse();
        getOperationNameResponse.setItemList(JSON.parseArray(outputString,GetOperationNameListBean.class));
        return getOperationNameResponse;
    }
}
