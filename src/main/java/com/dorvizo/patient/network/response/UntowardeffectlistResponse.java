/*
 * Extends JavaCommonResponse with a list of UntowardeffectlistBean items. setItemList replaces any
 * earlier list, getItemList returns the current reference or null, and toString prints just that
 * list after the class name.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.UntowardeffectlistBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectlistResponse extends JavaCommonResponse {

    private List<UntowardeffectlistBean> itemList;

    @Override
    public String toString() {
        return "UntowardeffectlistResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<UntowardeffectlistBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<UntowardeffectlistBean> itemList) {
        this.itemList = itemList;
    }
}
