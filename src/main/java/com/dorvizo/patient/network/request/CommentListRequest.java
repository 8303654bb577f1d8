/*
 * Describes a commentList POST call that sends only an activity id and reads the reply as a JSON
 * array of CommentListBean.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.CommentListBean;
import com.dorvizo.patient.network.response.CommentListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CommentListRequest extends JavaCommonRequest {
    public CommentListRequest() {
        setMethodName("commentList");
        setRequestType(RequestType.POST);
    }
    public String activity_id;

    /**
     * Only activity_id is put into the map; no user or session value is added by this request.
     */
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {

        inputMap.put("activity_id", activity_id);
        return inputMap;
    }

    /**
     * The parsed list is stored in a new CommentListResponse through setItemList, because the
     * reply is handled as an array rather than as one object.
     */
    @Override
    public JavaCommonResponse getOutputResponse(String result) {
        CommentListResponse res = new CommentListResponse();
        res.setItemList(JSON.parseArray(result, CommentListBean.class));
        return res;
    }
}
