package com.solbevia.sdk.network.response;

/**
 * The latest app release as the SDK's update check reads it.
 */
public class VersionInfoResponse extends BaseResponse {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        /**
         * Release notes as HTML.
         */
        private String versionDes;
        private String apkUrl;
        private String googleUrl;
        /**
         * Reads 0 when the reply omits it, and the string fields are then null. Check apkUrl and
         * googleUrl before opening either.
         */
        private int updateType;

        public String getVersionDes() {
            return versionDes;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getGoogleUrl() {
            return googleUrl;
        }

        public int getUpdateType() {
            return updateType;
        }
    }
}
