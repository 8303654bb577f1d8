/*
 * Groups a titled block of home-page goods: item id, name, source, logo, position code and image
 * as text, plus the list of HomePageBean entries shown under it. It only stores and returns what
 * callers set, so the shape of a block is decided wherever it is filled.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;
import java.util.List;

public class IndexItemGoodsListNewBean implements Serializable {
    private   String itemId;
    private   String itemName;
    private String dataFrom;
    private String logo;
    private String positionCode;
    private String  itemImg;
    private List<HomePageBean> goodsList;

    /**
     * goodsList is printed through List.toString, which calls HomePageBean.toString on each
     * element, so one block's output holds every goods field; a null list prints as
     * goodsList=null.
     */
    @Override
    public String toString() {
        return "IndexItemGoodsListNewBean{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", dataFrom='" + dataFrom + '\'' +
                ", logo='" + logo + '\'' +
                ", positionCode='" + positionCode + '\'' +
                ", itemImg='" + itemImg + '\'' +
                ", goodsList=" + goodsList +
                '}';
    }
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * bean; the setter likewise keeps the caller's list rather than copying it.
     */
    public List<HomePageBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HomePageBean> goodsList) {
        this.goodsList = goodsList;
    }
}
