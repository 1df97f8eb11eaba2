package com.solbevia.sdk.network.response;

/**
 * Version of the bundled web pages; its body is also what the downloaded pages' config.json holds.
 */
public class VersionH5InfoResponse extends BaseResponse {

    private BodyBean body;

    public static class BodyBean {

        /**
         * A missing key reads as 0.
         */
        private int versionCodeH5;

        public int getVersionCodeH5() {
            return versionCodeH5;
        }
    }
}
