/*
 * Carries DoctorListListBean items as the payload of a JavaCommonResponse subtype through one
 * getter and setter pair. No copying or null check happens, so callers must handle a null list.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.DoctorListListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DoctorListResponse extends JavaCommonResponse {

    private List<DoctorListListBean> itemList;

    @Override
    public String toString() {
        return "DoctorListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<DoctorListListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<DoctorListListBean> itemList) {
        this.itemList = itemList;
    }
}
