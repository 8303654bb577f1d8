/*
 * Carries a RecoveryListBean list as this JavaCommonResponse subtype's only added data. The
 * accessors neither copy nor check it, so null or shared lists pass through exactly as given.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.RecoveryListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecoveryListResponse extends JavaCommonResponse {

    private List<RecoveryListBean> itemList;

    @Override
    public String toString() {
        return "RecoveryListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<RecoveryListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<RecoveryListBean> itemList) {
        this.itemList = itemList;
    }
}
