/*
 * Holds one study record as three string properties with plain getters and setters, and is
 * Serializable so an entry can be written out whole.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One article the patient has studied.
 */
public class StudyRecordBean implements Serializable {
    private String title;
    private String content;
    /**
     * study_time is the raw string received, and nothing here parses it.
     */
    private String study_time;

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

    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }
}
