/*
 * Calls the POST "beforeedu" method for one category and returns the entries as a
 * HealthKnowledgeListResponse. The server method name differs from the class name, so a search for
 * this call should use "beforeedu". Only class_id goes into the parameter map. The reply is parsed
 * as an array of HealthKnowledgeListBean, the same shape that HealthKnowledgeListRequest returns.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HbeforeeduListRequest extends JavaCommonRequest {

    public HbeforeeduListRequest(){
        setMethodName("beforeedu");
        setRequestType(RequestType.POST);
    }
    public String uid;

    public String class_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("class_id",class_id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString){
        HealthKnowledgeListResponse healthKnowledgeListResponse = new HealthKnowledgeListResponse();
        healthKnowledgeListResponse.setItemList(JSON.parseArray(outputString,HealthKnowledgeListBean.class));
        return healthKnowledgeListResponse;
    }
}
