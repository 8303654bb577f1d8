/*
 * Holds MainOrderListBean items as a single list field beside the inherited JavaCommonResponse
 * state. toString reports that list only, e.g. "MainOrderListResponse{itemList=null}" before
 * anything is set.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.MainOrderListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MainOrderListResponse extends JavaCommonResponse {

    private List<MainOrderListBean> itemList;

    @Override
    public String toString() {
        return "MainOrderListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<MainOrderListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<MainOrderListBean> itemList) {
        this.itemList = itemList;
    }
}
