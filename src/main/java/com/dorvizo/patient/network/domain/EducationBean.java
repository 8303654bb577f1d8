package com.dorvizo.patient.network.domain;

import java.io.Serializable;

/**
 * One education entry built on the phone from an operation's education: a page (html text) and a
 * video address.
 */
public class EducationBean implements Serializable {
    private String url;
    private String video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
