/*
 * Fetches child entries for a parent pid by POST under "second_class" and returns them as a
 * HealthKnowledgeClassResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.HealthKnowledgeClassBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class SecondClassRequest extends JavaCommonRequest {
  /**
   * Sent as the only request parameter, under the key "pid".
   */
  public String pid;
    public SecondClassRequest() {
        setMethodName("second_class");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("pid", pid);
        return map;
    }

    /**
     * Here data is parsed as a JSON array rather than a single object: each element becomes a
     * HealthKnowledgeClassBean, and the list is set as the item list of a new response.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String data) {
        HealthKnowledgeClassResponse response = new HealthKnowledgeClassResponse();
        List<HealthKnowledgeClassBean> beans = JSON.parseArray(data, HealthKnowledgeClassBean.class);
        response.setItemList(beans);
        return response;
    }

}
