/*
 * Describes a confirmNotice POST call that sends a single notice id and parses the reply as an
 * AnnounceDetailResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.AnnounceDetailResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmNoticeRequest extends JavaCommonRequest {
    public ConfirmNoticeRequest() {
        setMethodName("confirmNotice");
        setRequestType(RequestType.POST);
    }

    public String notice_id;

    /**
     * Only notice_id is added; no user or session value goes with it, and an unset id is put as a
     * null entry.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("notice_id", notice_id);
        return inputMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        return JSON.parseObject(result, AnnounceDetailResponse.class);

    }
}
