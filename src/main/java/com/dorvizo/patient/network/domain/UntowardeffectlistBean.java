/*
 * Carries one reported adverse reaction as seven string properties with getters and setters.
 * Nothing is checked or derived, and being Serializable lets the whole entry go through Java
 * serialization.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One adverse reaction the patient reported: pname1 and pname are its two parent classes, img
 * comma-separated pictures.
 */
public class UntowardeffectlistBean implements Serializable {
    private String hospital_name;
    private String operationname;
    /**
     * pname1 and pname are held as display text, not as ids, so nothing here can look up the
     * classes they name.
     */
    private String pname1;
    private String pname;
    private String name;
    private String remark;
    /**
     * img stays one string, and splitting it into separate pictures is left to its reader; a null
     * or empty value reaches the reader unchanged.
     */
    private String img;

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getOperationname() {
        return operationname;
    }

    public void setOperationname(String operationname) {
        this.operationname = operationname;
    }

    public String getPname1() {
        return pname1;
    }

    public void setPname1(String pname1) {
        this.pname1 = pname1;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
