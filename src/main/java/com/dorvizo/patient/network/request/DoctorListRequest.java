/*
 * Builds the POST "doctorList" call keyed by a hospital id and converts the reply into a
 * DoctorListResponse. getInputMap copies the hospital_id field into the parameter map, and
 * getOutputResponse parses the reply as a JSON array of DoctorListListBean and stores that list on
 * a newly created response.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.DoctorListListBean;
import com.dorvizo.patient.network.response.DoctorListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 医生列表
 */

public class DoctorListRequest extends JavaCommonRequest {

    public String hospital_id;

    public DoctorListRequest(){
        setMethodName("doctorList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("hospital_id",this.hospital_id);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        DoctorListResponse doctorListResponse = new DoctorListResponse();
        // The reply must be a bare JSON array rather than an object, because parseArray binds each
        // array element to one DoctorListListBean.
        doctorListResponse.setItemList(JSON.parseArray(outputString,DoctorListListBean.class));
        return doctorListResponse;
    }
}
