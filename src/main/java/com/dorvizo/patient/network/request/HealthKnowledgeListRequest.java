/*
 * Pages through the entries of one category via the POST "healthKnowledgeList" method. The caller
 * sets class_id, uid and pageNo, and getInputMap copies them into the map. The reply, a JSON array
 * of HealthKnowledgeListBean, is wrapped in a HealthKnowledgeListResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 匹配的手术对应的健康知识
 */

public class HealthKnowledgeListRequest extends JavaCommonRequest {

    public HealthKnowledgeListRequest(){
        setMethodName("healthKnowledgeList");
        setRequestType(RequestType.POST);
    }

    public String uid;

    public String class_id;

    /**
     * The page number is kept on this class rather than taken from the inherited getPageNo. It is
     * an int, so if the caller leaves it unset, 0 is put under the map key "page".
     */
    public int pageNo;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("class_id",class_id);
        inputParamMap.put("uid",uid);
        inputParamMap.put("page",pageNo);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        HealthKnowledgeListResponse healthKnowledgeListResponse = new HealthKnowledgeListResponse();
        healthKnowledgeListResponse.setItemList(JSON.parseArray(outputString,HealthKnowledgeListBean.class));
        return healthKnowledgeListResponse;
    }
}
