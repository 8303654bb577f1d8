/*
 * Pairs a list of IndexItemGoodsListNewBean items with a boolean hasNext flag on top of
 * JavaCommonResponse. Both are set and read independently through plain accessors, and toString
 * prints the two together.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.IndexItemGoodsListNewBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetIndexGoodsListResponse extends JavaCommonResponse{
    private List<IndexItemGoodsListNewBean> itemList;
    /**
     * A primitive boolean defaults to false, so isHasNext returns false until setHasNext(true) is
     * called. An untouched instance therefore prints "GetIndexGoodsListResponse{itemList=null,
     * hasNext=false}".
     */
    private boolean hasNext;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public String toString() {
        return "GetIndexGoodsListResponse{" +
                "itemList=" + itemList +
                ", hasNext=" + hasNext +
                '}';
    }

    public List<IndexItemGoodsListNewBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<IndexItemGoodsListNewBean> itemList) {
        this.itemList = itemList;
    }

}
