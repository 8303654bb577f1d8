/*
 * Sends the POST "medicareEstimate" call built from six string fields and parses the list that
 * comes back. getInputMap copies each field to a key with the same name, null values included, so
 * the map ends up holding all six keys. The reply is read as a JSON array of MainOrderListBean and
 * wrapped in a MainOrderListResponse, the same types that MainOrderListRequest returns.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.MainOrderListBean;
import com.dorvizo.patient.network.response.MainOrderListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class MedicareEstimateRequest extends JavaCommonRequest {

    public MedicareEstimateRequest(){
        setMethodName("medicareEstimate");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;
    public String type;
    public String cont;//内容
    public String speed;//速度
    public String satisfaction;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid",uid);
        inputParamMap.put("sessionid",sessionid);
        inputParamMap.put("type",type);
        inputParamMap.put("cont",cont);
        inputParamMap.put("speed",speed);
        inputParamMap.put("satisfaction",satisfaction);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        MainOrderListResponse mainOrderListResponse = new MainOrderListResponse();
        mainOrderListResponse.setItemList(JSON.parseArray(outputString,MainOrderListBean.class));
        return mainOrderListResponse;
    }
}
