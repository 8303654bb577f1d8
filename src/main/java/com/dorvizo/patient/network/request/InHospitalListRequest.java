/*
 * Fetches the inHospitalList entries for one uid through POST, passing uid as the only parameter.
 * getOutputResponse parses the reply as a JSON array of InHospitalListListBean and wraps it in an
 * InHospitalListResponse. Unlike most requests here, it declares no checked exception.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.InHospitalListListBean;
import com.dorvizo.patient.network.response.InHospitalListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class InHospitalListRequest extends JavaCommonRequest {

    public InHospitalListRequest(){
        setMethodName("inHospitalList");
        setRequestType(RequestType.POST);
    }
    public String uid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid",uid);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString){
        InHospitalListResponse inHospitalListResponse = new InHospitalListResponse();
        inHospitalListResponse.setItemList(JSON.parseArray(outputString,InHospitalListListBean.class));
        return inHospitalListResponse;
    }
}
