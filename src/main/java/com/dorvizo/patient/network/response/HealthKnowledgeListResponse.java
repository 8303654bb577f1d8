/*
 * Gives a JavaCommonResponse subtype one HealthKnowledgeListBean list. toString shows only that
 * list, so an instance whose list was never set prints
 * "HealthKnowledgeListResponse{itemList=null}" whatever the inherited fields hold.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HealthKnowledgeListResponse extends JavaCommonResponse {
    private List<HealthKnowledgeListBean> itemList;

    @Override
    public String toString() {
        return "HealthKnowledgeListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<HealthKnowledgeListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HealthKnowledgeListBean> itemList) {
        this.itemList = itemList;
    }
}
