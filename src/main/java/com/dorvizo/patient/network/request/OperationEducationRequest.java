/*
 * Fetches the "operationEducation" items for one id by POST. getInputMap puts id into the map.
 * getOutputResponse parses the reply as a JSON array of OperationEducationBean and attaches it to
 * a new OperationEducationResponse, so even a single item arrives as a one-element list.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.OperationEducationBean;
import com.dorvizo.patient.network.response.OperationEducationResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class OperationEducationRequest extends JavaCommonRequest {
    /**
     * Sent under the key "id"; if it is left null, the map gets a null value for that key.
     */
    public String id;

    public OperationEducationRequest(){
        setMethodName("operationEducation");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("id",id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        OperationEducationResponse operationEducationResponse = new OperationEducationResponse();
        operationEducationResponse.setItemList(JSON.parseArray(outputString,OperationEducationBean.class));
        return operationEducationResponse;
    }
}
