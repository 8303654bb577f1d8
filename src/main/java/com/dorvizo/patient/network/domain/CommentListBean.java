/*
 * Carries one comment as three strings: who wrote it, its text and its creation time as text.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One comment under a platform activity.
 */
public class CommentListBean implements Serializable {
    /**
     * All fields are Strings, so the object serializes without needing any further Serializable
     * types.
     */
    private String username;
    private String content;
    private String create_time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
