/*
 * Sends a return-visit evaluation by POST under "returnVisitEstimate". The caller fills the uid,
 * sessionid and order_id plus the treatment, service, recovery and cont values, and getInputMap
 * copies each into the request map under its own field name, null if it was never set.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.DepartmentListBean;
import com.dorvizo.patient.network.response.DepartmentListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 功能：回访评价
 */
public class ReturnVisitEstimateRequest extends JavaCommonRequest {
    public String uid;
    public String sessionid;
    public String order_id;
    public String treatment;
    public String service;
    public String recovery;
    public String cont;
    public ReturnVisitEstimateRequest() {
        setMethodName("returnVisitEstimate");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid",uid);
        map.put("sessionid",sessionid);
        map.put("order_id",order_id);
        map.put("treatment",treatment);
        map.put("service",service);
        map.put("recovery",recovery);
        map.put("cont",cont);
        return map;
    }

    /**
     * Parses data as a JSON array of DepartmentListBean and sets the resulting list as the item
     * list of a new DepartmentListResponse, so the response carries exactly what parseArray
     * returns for that text.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String data) throws JSONException {
        DepartmentListResponse response = new DepartmentListResponse();
        List<DepartmentListBean> beans = JSON.parseArray(data, DepartmentListBean.class);
        response.setItemList(beans);
        return response;
    }
}
