/*
 * Extends the common response with the newest version string and its download address.
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The newest app version ("1.2.3") and where to download it.
 */
public class UpdateResponse extends JavaCommonResponse {
    /**
     * Comparing versions is left to the caller; a plain string comparison would put "1.10.0"
     * before "1.9.0".
     */
    private String version;
    private String href;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
