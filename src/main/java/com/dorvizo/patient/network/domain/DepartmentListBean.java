/*
 * Carries a department's id and title as strings, with plain getters and setters and no checks;
 * either may be null.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One department of a hospital (id and title).
 */
public class DepartmentListBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
