/*
 * Holds a list of CommentListBean entries on top of JavaCommonResponse. getItemList returns the
 * very reference passed to setItemList, so edits made through either side show up in the other.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.CommentListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CommentListResponse extends JavaCommonResponse {

    private List<CommentListBean> itemList;

    public List<CommentListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<CommentListBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "CommentListResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
