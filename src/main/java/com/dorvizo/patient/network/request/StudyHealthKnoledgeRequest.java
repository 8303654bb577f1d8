/*
 * Posts an id and a uid under the method name "studyHealthKnoledge", sending both under keys equal
 * to their field names.
 */
package com.dorvizo.patient.network.request;

import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 功能：学习健康知识
 */
public class StudyHealthKnoledgeRequest  extends JavaCommonRequest {
public String id;
    public String uid;
    public StudyHealthKnoledgeRequest (){
        setMethodName("studyHealthKnoledge");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("id", id);
        map.put("uid", uid);
        return map;
    }

    /**
     * The data string is not read; each call returns a new, empty HealthKnowledgeListResponse, so
     * no field of the server reply reaches the caller through this method.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String data) throws JSONException {
        return new HealthKnowledgeListResponse();
    }
}
