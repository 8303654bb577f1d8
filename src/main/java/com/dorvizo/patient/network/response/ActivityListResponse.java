/*
 * Extends JavaCommonResponse with one list of ActivityListBean items, stored and returned by plain
 * accessors. The list stays null until setItemList runs, since no constructor or initializer
 * assigns it.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.ActivityListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListResponse extends JavaCommonResponse {
    private List<ActivityListBean> itemList;

    @Override
    public String toString() {
        return "ActivityListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ActivityListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ActivityListBean> itemList) {
        this.itemList = itemList;
    }
}
