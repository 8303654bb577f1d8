/*
 * Stores a GetOperationNameListBean list as the only field added to JavaCommonResponse. The
 * accessors pass the reference straight through, and toString renders the list inside
 * "GetOperationNameResponse{itemList=...}".
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.GetOperationNameListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationNameResponse extends JavaCommonResponse {
    private List<GetOperationNameListBean> itemList;

    @Override
    public String toString() {
        return "GetOperationNameResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetOperationNameListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetOperationNameListBean> itemList) {
        this.itemList = itemList;
    }
}
