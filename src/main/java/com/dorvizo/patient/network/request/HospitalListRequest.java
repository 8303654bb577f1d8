/*
 * Lists the hospitals in one province through the POST "hospitalList" method. The province string
 * is the only parameter that getInputMap adds. getOutputResponse parses the reply text as an array
 * of HospitalListBean and stores it on a new HospitalListResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.HospitalListBean;
import com.dorvizo.patient.network.response.HospitalListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 医院列表
 */

public class HospitalListRequest extends JavaCommonRequest {

    public HospitalListRequest(){
        setMethodName("hospitalList");
        setRequestType(RequestType.POST);
    }

    /**
     * Copied as-is under "province"; nothing here trims it or checks it for null, so an unset
     * field gives a null map value.
     */
    public String province;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("province",this.province);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        HospitalListResponse hospitalListResponse = new HospitalListResponse();
        hospitalListResponse.setItemList(JSON.parseArray(outputString,HospitalListBean.class));
        return hospitalListResponse;
    }
}
