/*
 * Carries a class's id and display name as strings; nothing here links a sub-class to its parent
 * class, so any nesting lives outside this type.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One class (or sub-class) of health-knowledge articles.
 */
public class HealthKnowledgeClassBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
