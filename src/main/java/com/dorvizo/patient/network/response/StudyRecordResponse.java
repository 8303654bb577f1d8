/*
 * Holds StudyRecordBean entries in one list beside the inherited JavaCommonResponse state. No
 * constructor fills it, so a caller reading getItemList before setItemList receives null, not an
 * empty list.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.StudyRecordBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class StudyRecordResponse extends JavaCommonResponse {
    private List<StudyRecordBean> itemList;

    @Override
    public String toString() {
        return "StudyRecordResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<StudyRecordBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<StudyRecordBean> itemList) {
        this.itemList = itemList;
    }
}
