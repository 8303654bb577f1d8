/*
 * Retrieves categories through the POST "healthKnowledgeClass" method, keyed by pid. getInputMap
 * adds pid to the supplied map and returns that map. getOutputResponse parses the reply as a JSON
 * array of HealthKnowledgeClassBean and stores it on a new HealthKnowledgeClassResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.HealthKnowledgeClassBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 匹配的手术对应的健康知识
 */

public class HealthKnowledgeClassRequest extends JavaCommonRequest {

    public HealthKnowledgeClassRequest(){
        setMethodName("healthKnowledgeClass");
        setRequestType(RequestType.POST);
    }

    /**
     * Put into the map under the key "pid" without any check, so an unset field becomes a null
     * value in the map.
     */
    public String pid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("pid",pid);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        HealthKnowledgeClassResponse healthKnowledgeClassResponse = new HealthKnowledgeClassResponse();
        healthKnowledgeClassResponse.setItemList(JSON.parseArray(outputString,HealthKnowledgeClassBean.class));
        return healthKnowledgeClassResponse;
    }
}
