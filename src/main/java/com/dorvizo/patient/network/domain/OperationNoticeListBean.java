/*
 * Holds one row of an operation notice list as six string properties, each with a plain getter and
 * setter and no checks. Being Serializable, a whole entry can be written out and read back by Java
 * serialization.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One operation plan (scheme) for the patient to confirm.
 */
public class OperationNoticeListBean implements Serializable {
    private String id;
    private String hospital_name;
    private String create_time;
    /**
     * plan and type_id are stored as opaque strings, and nothing in this class checks their
     * values.
     */
    private String plan;
    private String type_id;
    /**
     * cost stays the text the server sent, and nothing here parses it as a number, so formatting
     * or arithmetic is left to whoever reads it.
     */
    private String cost;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
