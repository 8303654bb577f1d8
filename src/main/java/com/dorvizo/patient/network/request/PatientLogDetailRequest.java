/*
 * Loads one patientLogDetail record by id through POST. getInputMap adds id to the supplied map.
 * getOutputResponse binds the whole reply object to PatientLogDetailResponse with fastjson's
 * parseObject instead of building a list response.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.PatientLogDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class PatientLogDetailRequest extends JavaCommonRequest {

    public String id;

    public PatientLogDetailRequest(){
        setMethodName("patientLogDetail");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("id",this.id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        return JSON.parseObject(outputString,PatientLogDetailResponse.class);
    }
}
