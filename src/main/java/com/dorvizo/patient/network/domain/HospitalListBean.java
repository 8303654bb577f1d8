/*
 * Carries a hospital's id and name as strings; InHospitalListListBean has the same two fields but
 * is a separate type.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One hospital in the hospital list.
 */
public class HospitalListBean implements Serializable {
    private String id;
    private String hospital_name;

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
}
