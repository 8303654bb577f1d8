/*
 * Carries a HospitalListBean list on top of JavaCommonResponse through a getter and setter with no
 * validation, copy or default. A null list passed in is returned unchanged.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.HospitalListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HospitalListResponse extends JavaCommonResponse {

    private List<HospitalListBean> itemList;

    @Override
    public String toString() {
        return "HospitalListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<HospitalListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HospitalListBean> itemList) {
        this.itemList = itemList;
    }


}
