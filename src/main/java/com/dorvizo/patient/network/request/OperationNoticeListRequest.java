/*
 * Loads the operationNoticeList items for one uid by POST and returns them in a SchemeResponse.
 * getInputMap adds only uid. getOutputResponse parses the reply as a JSON array of
 * OperationNoticeListBean and stores it on that response through setItemList.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.OperationNoticeListBean;
import com.dorvizo.patient.network.response.SchemeResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 入院流程
 */

public class OperationNoticeListRequest extends JavaCommonRequest {

    public OperationNoticeListRequest(){
        setMethodName("operationNoticeList");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        // uid is the only key added here, and the method returns the same map it was passed with
        // that key set, not a copy.
        inputParamMap.put("uid",uid);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        SchemeResponse schemeResponse = new SchemeResponse();
        schemeResponse.setItemList(JSON.parseArray(outputString,OperationNoticeListBean.class));
        return schemeResponse;
    }
}
