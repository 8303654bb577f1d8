/*
 * Requests one page of the recovery list for a uid by POST under "recoveryList", and turns the
 * reply into a RecoveryListResponse whose item list holds the parsed RecoveryListBean objects.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.RecoveryListBean;
import com.dorvizo.patient.network.response.RecoveryListResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecoveryListRequest extends JavaCommonRequest {

    public String uid;
    public int pageNo;
    
    public RecoveryListRequest() {
        setMethodName("recoveryList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid",uid);
        // The int pageNo is boxed and sent under the key "page", not "pageNo"; left unset it is 0,
        // and pageNo = 3 sends page=3.
        map.put("page",pageNo);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        RecoveryListResponse response = new RecoveryListResponse();
        List<RecoveryListBean> beans = JSON.parseArray(data,RecoveryListBean.class);
        response.setItemList(beans);
        return response;
    }
}
