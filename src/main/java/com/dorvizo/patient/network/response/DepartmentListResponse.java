/*
 * Wraps a DepartmentListBean list in a JavaCommonResponse subtype. toString prints only this list,
 * not inherited state. Before any set call it yields "DepartmentListResponse{itemList=null}",
 * because concatenating null gives the text null.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.DepartmentListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DepartmentListResponse extends JavaCommonResponse {

    private List<DepartmentListBean> itemList;

    @Override
    public String toString() {
        return "DepartmentListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<DepartmentListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<DepartmentListBean> itemList) {
        this.itemList = itemList;
    }
}
