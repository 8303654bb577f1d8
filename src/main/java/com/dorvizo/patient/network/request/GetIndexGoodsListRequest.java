/*
 * Fetches a page of goods from "index/getIndexItemGoodsListNew" and binds the reply as one
 * GetIndexGoodsListResponse object. The constructor sets no request type, so the type stays
 * whatever JavaCommonRequest defaults to. Paging values come from the inherited getPageSize and
 * getPageNo rather than from fields of this class, and the parse error type is fastjson's
 * JSONException, not org.json's.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dorvizo.patient.network.response.GetIndexGoodsListResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 首页商品列表
 */
public class GetIndexGoodsListRequest extends JavaCommonRequest {
    public GetIndexGoodsListRequest() {
        setMethodName("index/getIndexItemGoodsListNew");
    }

    public String userId;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("userId", this.userId);
        inputParamMap.put("pageSize", getPageSize());
        inputParamMap.put("pageNo", getPageNo());
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString) throws JSONException {
        return JSON.parseObject(outputString, GetIndexGoodsListResponse.class);
    }
}
