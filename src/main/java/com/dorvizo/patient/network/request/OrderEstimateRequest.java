/*
 * Sends the POST "orderEstimate" call for one order_id. The caller fills ten string fields, and
 * getInputMap copies each one into the map under a key spelled exactly like the field, null values
 * included. The reply is parsed as a JSON array of DepartmentListBean and wrapped in a
 * DepartmentListResponse, the same types that DepartmentListRequest produces.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.DepartmentListBean;
import com.dorvizo.patient.network.response.DepartmentListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class OrderEstimateRequest extends JavaCommonRequest {

    public OrderEstimateRequest(){
        setMethodName("orderEstimate");
        setRequestType(RequestType.POST);
    }
    public String uid;
    public String sessionid;
    public String order_id;//订单id
    public String operation;
    public String nurse;
    public String anesthesia;
    public String cont;//内容
    public String video_inspect;
    public String checkout;
    public String status;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        // A HashMap keeps no insertion order, so the order of these puts has no effect. Each put
        // replaces any entry with the same key, including keys already present in the map that was
        // passed in.
        inputParamMap.put("uid",uid);
        inputParamMap.put("sessionid",sessionid);
        inputParamMap.put("order_id",order_id);
        inputParamMap.put("operation",operation);
        inputParamMap.put("nurse",nurse);
        inputParamMap.put("anesthesia",anesthesia);
        inputParamMap.put("cont",cont);
        inputParamMap.put("video_inspect",video_inspect);
        inputParamMap.put("checkout",checkout);
        inputParamMap.put("status",status);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        DepartmentListResponse departmentListResponse = new DepartmentListResponse();
        departmentListResponse.setItemList(JSON.parseArray(outputString,DepartmentListBean.class));
        return departmentListResponse;
    }
}
