/*
 * Extends JavaCommonResponse with a PatientLogListBean list. A new instance holds null until
 * setItemList is called, and each later call replaces the stored reference outright, so only the
 * last list set is kept.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.PatientLogListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PatientLogListResponse extends JavaCommonResponse {

    private List<PatientLogListBean> itemList;

    @Override
    public String toString() {
        return "PatientLogListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<PatientLogListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<PatientLogListBean> itemList) {
        this.itemList = itemList;
    }
}
