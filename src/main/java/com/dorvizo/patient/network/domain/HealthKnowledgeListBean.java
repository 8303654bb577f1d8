/*
 * Carries one article's six fields as strings, set and returned unchanged.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One health-knowledge article; img holds comma-separated picture addresses and study is "true"
 * once the patient has studied it.
 */
public class HealthKnowledgeListBean implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Kept as one string; splitting on commas gives the addresses, so "a.jpg,b.jpg" gives two,
     * while an empty string gives one empty entry with String.split.
     */
    private String img;
    private String create_time;
    /**
     * A String, not a boolean: "true".equals(getStudy()) tests it and is false for null.
     */
    private String study;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStudy() {
        return study;
    }

    public void setStudy(String study) {
        this.study = study;
    }
}
