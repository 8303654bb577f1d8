/*
 * Pages through the patientLogList entries for one uid by POST. getInputMap puts in uid and
 * pageNo, the latter under the key "page". getOutputResponse parses the reply as a JSON array of
 * PatientLogListBean into a new PatientLogListResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.PatientLogListBean;
import com.dorvizo.patient.network.response.PatientLogListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

public class PatientLogListRequest extends JavaCommonRequest {

    public String uid;
    /**
     * This int defaults to 0, so a request whose page is never set puts 0 under "page".
     */
    public int pageNo;

    public PatientLogListRequest(){
        setMethodName("patientLogList");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("uid",this.uid);
        inputParamMap.put("page",this.pageNo);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        PatientLogListResponse patientLogListResponse = new PatientLogListResponse();
        patientLogListResponse.setItemList(JSON.parseArray(outputString,PatientLogListBean.class));
        return patientLogListResponse;
    }
}
