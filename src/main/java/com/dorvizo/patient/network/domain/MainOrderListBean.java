/*
 * Carries one order's nine fields as strings, set and returned unchanged; the hospital and doctor
 * are copied in as names, with no ids for them.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One operation order of the patient; the flags are "0"/"1" strings.
 */
public class MainOrderListBean implements Serializable {
    /**
     * Two identifiers are kept: id and order_id are separate fields, and nothing here ties one to
     * the other.
     */
    private String id;
    private String order_id;
    private String operation_name;
    /**
     * A time kept as text; nothing in this class parses or compares it.
     */
    private String operation_time;
    private String hospital_name;
    private String doctor_name;
    /**
     * Where a field holds a "0"/"1" flag, compare with "1".equals(value), which is false for null,
     * whereas Integer.parseInt would throw on null or an empty string.
     */
    private String return_visit;
    /**
     * return_visit and return_visit_estimate are separate strings; nothing here keeps them
     * consistent.
     */
    private String return_visit_estimate;
    private String is_comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getReturn_visit() {
        return return_visit;
    }

    public void setReturn_visit(String return_visit) {
        this.return_visit = return_visit;
    }

    public String getReturn_visit_estimate() {
        return return_visit_estimate;
    }

    public void setReturn_visit_estimate(String return_visit_estimate) {
        this.return_visit_estimate = return_visit_estimate;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }
}
