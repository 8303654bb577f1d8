/*
 * Adds an OperationNoticeListBean list to JavaCommonResponse under the field itemList. The getter
 * and setter pass the reference through, and toString prints "SchemeResponse{itemList=null}" while
 * it is unset.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.OperationNoticeListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class SchemeResponse extends JavaCommonResponse {

    private List<OperationNoticeListBean> itemList;

    @Override
    public String toString() {
        return "SchemeResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<OperationNoticeListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OperationNoticeListBean> itemList) {
        this.itemList = itemList;
    }
}
