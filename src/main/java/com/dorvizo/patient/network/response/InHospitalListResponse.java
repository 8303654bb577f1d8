/*
 * Adds an InHospitalListListBean list to JavaCommonResponse. The setter overwrites any earlier
 * list rather than merging, and the getter returns whatever reference was last stored, or null if
 * none.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.InHospitalListListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class InHospitalListResponse extends JavaCommonResponse {

    private List<InHospitalListListBean> itemList;

    @Override
    public String toString() {
        return "InHospitalListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<InHospitalListListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<InHospitalListListBean> itemList) {
        this.itemList = itemList;
    }
}
