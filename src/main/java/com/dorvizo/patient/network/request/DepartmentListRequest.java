/*
 * Builds the POST "departmentList" call for one hospital and turns its reply into a typed list.
 * The constructor fixes the method name and request type, getInputMap adds hospital_id to the map
 * it is handed, and getOutputResponse parses the reply text as a JSON array of DepartmentListBean
 * and stores it on a new DepartmentListResponse.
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

/**
 * 科室列表
 */

public class DepartmentListRequest extends JavaCommonRequest {

    /**
     * Read by getInputMap when the map is filled; if it is left unset, a null value is put under
     * the "hospital_id" key.
     */
    public String hospital_id;

    public DepartmentListRequest(){
        setMethodName("departmentList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("hospital_id",this.hospital_id);

        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        DepartmentListResponse departmentListResponse = new DepartmentListResponse();
        departmentListResponse.setItemList(JSON.parseArray(outputString,DepartmentListBean.class));
        return departmentListResponse;
    }
}
