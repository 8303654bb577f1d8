/*
 * Wraps a list of OperationEducationBean entries in a JavaCommonResponse subtype with plain
 * accessors. Because getItemList hands out the stored list itself, code that adds or removes
 * entries changes this response's contents.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.OperationEducationBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OperationEducationResponse extends JavaCommonResponse {
    private List<OperationEducationBean> itemList;

    @Override
    public String toString() {
        return "OperationEducationResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<OperationEducationBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OperationEducationBean> itemList) {
        this.itemList = itemList;
    }
}
