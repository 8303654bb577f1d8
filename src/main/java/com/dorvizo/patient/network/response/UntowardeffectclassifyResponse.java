package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.UntowardeffectclassifyBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectclassifyResponse extends JavaCommonResponse {

    /**
     * Null until setItemList runs. getItemList returns this same reference, so edits made through
     * either side affect the other.
     */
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
