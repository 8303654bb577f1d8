/*
 * Carries one activity's six text fields with no checks or conversion; create_time stays text and
 * is never parsed here.
 */
package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One platform activity in the activity list; passed on to the detail screen as an extra.
 */
public class ActivityListBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
     * removing or renaming fields changes it, and stored serialized copies of the old shape will
     * not read back.
     */
    private String id;
    private String title;
    private String content;
    private String img;
    private String create_time;
    private String is_apply;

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

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }
}
