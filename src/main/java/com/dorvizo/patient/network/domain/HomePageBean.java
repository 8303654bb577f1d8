/*
 * Carries one goods entry for the home page as a mutable value object: twenty-five text fields and
 * one int view type, each read and written through its own getter and setter, with no checks or
 * conversions. Nothing is computed here; the class only stores what callers set and prints it back
 * in toString. It implements Serializable, and every field is a String or an int, so an instance
 * can be written with standard Java serialization as it stands.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/****
 * 首页
 */
public class HomePageBean implements Serializable {

    /**
     * Builds a debug string listing all twenty-six fields in a fixed order that differs from their
     * declaration order. Text fields are wrapped in single quotes and viewType is not, and an
     * unset field prints as null inside the quotes, for example goodsName='null'.
     */
    @Override
    public String toString() {
        return "HomePageBean{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", place='" + place + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", specId='" + specId + '\'' +
                ", specName='" + specName + '\'' +
                ", specCount='" + specCount + '\'' +
                ", isPreSale='" + isPreSale + '\'' +
                ", isGoodsMember='" + isGoodsMember + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", isTicket='" + isTicket + '\'' +
                ", IsTicketBack='" + IsTicketBack + '\'' +
                ", isJoinActivity='" + isJoinActivity + '\'' +
                ", priceActivity='" + priceActivity + '\'' +
                ", shopId='" + shopId + '\'' +
                ", goodsStock='" + goodsStock + '\'' +
                ", isNewVip='" + isNewVip + '\'' +
                ", newVipPrice='" + newVipPrice + '\'' +
                ", viewType=" + viewType +
                ", squareImg='" + squareImg + '\'' +
                ", isBuyLimitNum='" + isBuyLimitNum + '\'' +
                ", logo='" + logo + '\'' +
                ", activityType='" + activityType + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                '}';
    }
    private  String discountAmount;    //满减金额
    /**
     * activityType and isBuyLimitNum are kept as raw text; this class defines no allowed values,
     * so their meaning lies with the code that fills and reads them.
     */
    private String activityType;
    private String isBuyLimitNum;
    private String logo;
    private String goodsName;
    private String goodsId;
    /**
     * Prices such as goodsPrice, marketPrice and newVipPrice are stored as text, so any arithmetic
     * or comparison needs parsing first; compared as strings, "10" sorts before "9".
     */
    private String goodsPrice;
    private String place;
    private String goodsImg;
    private String specId;
    private String specName;
    private String specCount;
    /**
     * Flag-like fields such as isPreSale and isGoodsMember are Strings rather than booleans, so
     * tests must compare text and treat null (never set) as a separate case.
     */
    private String isPreSale;
    private String isGoodsMember;
    private String marketPrice;
    private String goodsType;
    private String isTicket;            //是否开发票
    private String IsTicketBack;        //是否可以退票
    private String isJoinActivity;        //是否参与满减活动
    private String priceActivity;        //最优活动信息
    private String shopId;
    private String goodsStock;
    private String isNewVip;
    private String newVipPrice;
    /**
     * The only primitive field; it starts at 1, so a bean whose view type is never set still
     * reports 1 from getViewType rather than 0.
     */
    private int viewType = 1;
    private String squareImg;

    public String getIsBuyLimitNum() {
        return isBuyLimitNum;
    }

    public void setIsBuyLimitNum(String isBuyLimitNum) {
        this.isBuyLimitNum = isBuyLimitNum;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getIsNewVip() {
        return isNewVip;
    }

    public void setIsNewVip(String isNewVip) {
        this.isNewVip = isNewVip;
    }

    public String getNewVipPrice() {
        return newVipPrice;
    }

    public void setNewVipPrice(String newVipPrice) {
        this.newVipPrice = newVipPrice;
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getIsJoinActivity() {
        return isJoinActivity;
    }

    public void setIsJoinActivity(String isJoinActivity) {
        this.isJoinActivity = isJoinActivity;
    }

    public String getPriceActivity() {
        return priceActivity;
    }

    public void setPriceActivity(String priceActivity) {
        this.priceActivity = priceActivity;
    }

    /**
     * The getter and setter use the lower-case isTicketBack form, while the field itself starts
     * with a capital I.
     */
    public String getIsTicketBack() {
        return IsTicketBack;
    }

    /**
     * No this. is needed because the parameter isTicketBack and the field IsTicketBack differ in
     * case; renaming the parameter to match the field would make this line assign the parameter to
     * itself.
     */
    public void setIsTicketBack(String isTicketBack) {
        IsTicketBack = isTicketBack;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecCount() {
        return specCount;
    }

    public void setSpecCount(String specCount) {
        this.specCount = specCount;
    }

    public String getIsPreSale() {
        return isPreSale;
    }

    public void setIsPreSale(String isPreSale) {
        this.isPreSale = isPreSale;
    }

    public String getIsGoodsMember() {
        return isGoodsMember;
    }

    public void setIsGoodsMember(String isGoodsMember) {
        this.isGoodsMember = isGoodsMember;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsTicket() {
        return isTicket;
    }

    public void setIsTicket(String isTicket) {
        this.isTicket = isTicket;
    }

    public String getSquareImg() {
        return squareImg;
    }

    public void setSquareImg(String squareImg) {
        this.squareImg = squareImg;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
