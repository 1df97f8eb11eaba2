package com.garlerix.simo.app.upload;

/**
 * Qiniu upload credentials (/simo/outer/qiniu/upToken): the upload token and the base URL the
 * uploaded files are served from.
 */
public class UploadTokenEntity {

    /**
     * Both fields are null until set from the endpoint's response.
     */
    private String token;
    private String baseUrl;

    public String getToken() {
        return token;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
