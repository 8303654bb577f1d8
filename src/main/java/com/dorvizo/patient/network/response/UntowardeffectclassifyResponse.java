/*
 * Carries UntowardeffectclassifyBean entries on top of JavaCommonResponse through one list field.
 * The stored list is shared, not copied, and toString renders only that list, with null shown as
 * "itemList=null".
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.UntowardeffectclassifyBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectclassifyResponse extends JavaCommonResponse {

    private List<UntowardeffectclassifyBean> itemList;

    public List<UntowardeffectclassifyBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<UntowardeffectclassifyBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "UntowardeffectclassifyResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
