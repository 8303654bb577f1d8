/*
 * Extends JavaCommonResponse with a list of HealthKnowledgeClassBean entries. Nothing assigns the
 * list except setItemList, so getItemList yields null on a fresh instance and the same list object
 * after a set.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.HealthKnowledgeClassBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HealthKnowledgeClassResponse extends JavaCommonResponse {


    private List<HealthKnowledgeClassBean> itemList;

    public List<HealthKnowledgeClassBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HealthKnowledgeClassBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "HealthKnowledgeClassResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
