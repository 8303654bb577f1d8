/*
 * Asks the POST "diagnosisResult" method for one record, identified by id, and maps the reply onto
 * a single object. getInputMap adds id to the caller's map and returns that same map.
 * getOutputResponse binds the whole reply text to DiagnosisResultResponse with fastjson's
 * parseObject, unlike the list requests in this package, which wrap a parsed array.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.DiagnosisResultResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 预约结果
 */

public class DiagnosisResultRequest extends JavaCommonRequest {

    public String id;

    public DiagnosisResultRequest(){
        setMethodName("diagnosisResult");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("id",this.id);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        return JSON.parseObject(outputString,DiagnosisResultResponse.class);
    }
}
