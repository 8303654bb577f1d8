/*
 * Pages through the mainOrderList entries for a uid by POST. getInputMap puts uid, sessionid and
 * pageNo into the map, with the page number under the key "page". getOutputResponse parses the
 * reply as a JSON array of MainOrderListBean into a MainOrderListResponse.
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

public class MainOrderListRequest extends JavaCommonRequest {

    public MainOrderListRequest(){
        setMethodName("mainOrderList");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;
    /**
     * This is an int, so a request built without setting it puts page 0 into the map.
     */
    public int pageNo;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid",uid);
        inputParamMap.put("sessionid",sessionid);
        inputParamMap.put("page",pageNo);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        MainOrderListResponse mainOrderListResponse = new MainOrderListResponse();
        mainOrderListResponse.setItemList(JSON.parseArray(outputString,MainOrderListBean.class));
        return mainOrderListResponse;
    }
}
