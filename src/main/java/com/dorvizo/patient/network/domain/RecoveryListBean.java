/*
 * Holds one recovery record as twelve independent string properties with plain getters and
 * setters. No field is checked, converted or derived from another, so every value is exactly what
 * was set, and null wherever nothing was set. Serializable lets the whole record pass through Java
 * serialization.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One recovery record of the patient; planflag is "y" when the plan was carried out.
 */
public class RecoveryListBean implements Serializable {
    private String hospital_name;
    private String patient_name;
    private String operation_name;
    private String type;
    /**
     * start_time and end_time are two unrelated strings, and nothing here parses them or checks
     * that one comes before the other.
     */
    private String start_time;
    private String end_time;
    /**
     * plancontent, planresult and planxinqing are three separate free-text strings that are set on
     * their own, and nothing ties one to another.
     */
    private String plancontent;
    private String planresult;
    private String planxinqing;
    /**
     * planflag is a string, not a boolean, so readers must compare its text and should expect null
     * when the value is absent.
     */
    private String planflag;
    /**
     * content and comment are separate text fields that are kept apart from the plan fields above.
     */
    private String content;
    private String comment;

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPlancontent() {
        return plancontent;
    }

    public void setPlancontent(String plancontent) {
        this.plancontent = plancontent;
    }

    public String getPlanresult() {
        return planresult;
    }

    public void setPlanresult(String planresult) {
        this.planresult = planresult;
    }

    public String getPlanxinqing() {
        return planxinqing;
    }

    public void setPlanxinqing(String planxinqing) {
        this.planxinqing = planxinqing;
    }

    public String getPlanflag() {
        return planflag;
    }

    public void setPlanflag(String planflag) {
        this.planflag = planflag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
