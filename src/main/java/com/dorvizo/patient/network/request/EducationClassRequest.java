/*
 * Requests "educationClass" by POST for one order and returns its categories as a
 * HealthKnowledgeClassResponse. getInputMap puts order_id into the map, and getOutputResponse
 * parses the reply as an array of HealthKnowledgeClassBean. These are the same response and bean
 * types that HealthKnowledgeClassRequest produces, although that request is keyed by pid instead.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.HealthKnowledgeClassBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 匹配的手术对应的健康知识
 */

public class EducationClassRequest extends JavaCommonRequest {

    public EducationClassRequest(){
        setMethodName("educationClass");
        setRequestType(RequestType.POST);
    }

    /**
     * It is declared after the constructor, and here only getInputMap reads it, so it can be set
     * at any time before the map is built.
     */
    public String order_id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("order_id",order_id);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString){
        HealthKnowledgeClassResponse healthKnowledgeClassResponse = new HealthKnowledgeClassResponse();
        healthKnowledgeClassResponse.setItemList(JSON.parseArray(outputString,HealthKnowledgeClassBean.class));
        return healthKnowledgeClassResponse;
    }
}
