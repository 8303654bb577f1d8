package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One operation of the patient, named, with the order it belongs to.
 */
public class GetOperationNameListBean implements Serializable {
    private String order_id;
    private String operation_name;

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
}
