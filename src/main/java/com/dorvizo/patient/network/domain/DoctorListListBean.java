/*
 * Carries a doctor's id and name as strings; the name is kept in the field username, not in a
 * field called name.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One doctor of a hospital (id and name).
 */
public class DoctorListListBean implements Serializable {
    private String id;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
