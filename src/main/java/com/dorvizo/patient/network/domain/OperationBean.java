/*
 * Holds six text identifiers, peiId, pinId, chanId, gongId, haoId and teshu, each with a plain
 * getter and setter and no checks. toString prints all six in single quotes, so an unset one
 * appears as 'null'.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

public class OperationBean implements Serializable {
    @Override
    public String toString() {
        return "OperationBean{" +
                "peiId='" + peiId + '\'' +
                ", pinId='" + pinId + '\'' +
                ", chanId='" + chanId + '\'' +
                ", gongId='" + gongId + '\'' +
                ", haoId='" + haoId + '\'' +
                ", teshu='" + teshu + '\'' +
                '}';
    }

    /**
     * The fields are declared after toString; Java resolves field references across the whole
     * class body, so this order does not matter.
     */
    private String peiId;
    private String pinId;
    private String chanId;
    private String gongId;
    private String haoId;
    private String teshu;

    public String getPeiId() {
        return peiId;
    }

    public void setPeiId(String peiId) {
        this.peiId = peiId;
    }

    public String getPinId() {
        return pinId;
    }

    public void setPinId(String pinId) {
        this.pinId = pinId;
    }

    public String getChanId() {
        return chanId;
    }

    public void setChanId(String chanId) {
        this.chanId = chanId;
    }

    public String getGongId() {
        return gongId;
    }

    public void setGongId(String gongId) {
        this.gongId = gongId;
    }

    public String getHaoId() {
        return haoId;
    }

    public void setHaoId(String haoId) {
        this.haoId = haoId;
    }

    public String getTeshu() {
        return teshu;
    }

    public void setTeshu(String teshu) {
        this.teshu = teshu;
    }
}
