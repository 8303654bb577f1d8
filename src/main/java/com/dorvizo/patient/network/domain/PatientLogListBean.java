/*
 * Carries one log summary as four string properties with getters and setters, and is Serializable
 * so the whole entry can go through Java serialization.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One entry of the patient's log list.
 */
public class PatientLogListBean implements Serializable {
    private String id;
    private String title;
    /**
     * cont holds the log's text under the short field name the getter and setter also use.
     */
    private String cont;
    private String create_time;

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

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
