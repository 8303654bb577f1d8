/*
 * Pages through a user's study records: uid and pageNo go out by POST under "studyRecord", and the
 * reply, a JSON array, becomes the item list of a StudyRecordResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.StudyRecordBean;
import com.dorvizo.patient.network.response.StudyRecordResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

/**
 * 功能：浏览记录
 */
public class StudyRecordRequest  extends JavaCommonRequest {
    public String uid;
    public int pageNo;
    public StudyRecordRequest (){
        setMethodName("studyRecord");
        setRequestType(RequestType.POST);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("uid", uid);
        // pageNo is sent under "page" as an Integer; its default of 0 is sent when the caller
        // never sets it.
        map.put("page", pageNo);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) throws JSONException {
        // A new response is built for each call, and it holds only the parsed StudyRecordBean
        // list.
        StudyRecordResponse response = new StudyRecordResponse();
        List<StudyRecordBean> records = JSON.parseArray(data, StudyRecordBean.class);
        response.setItemList(records);
        return response;
    }
}
