package com.solbevia.sdk.network.response;

import java.util.List;

/**
 * Home operation pop-ups: the list of pops to show, in order.
 */
public class HomeOperationResponse extends BaseResponse {

    private int code;
    /**
     * Null when the reply carries no body. Each pop's int and boolean fields read 0 and false when
     * their keys are missing.
     */
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Only one of url and operateAddress matters for a pop, and operateType picks which. The other
     * may be null.
     */
    public static class BodyBean {

        private int popId;
        /**
         * "FIRST_TIME_OPEN" or "EACH_TIME_OPEN".
         */
        private String displayPlace;
        /**
         * How many times at most the pop is shown.
         */
        private int displayTime;
        /**
         * Minimum gap between two showings.
         */
        private String displayFrequency;
        /**
         * The pop's image URL.
         */
        private String popContent;
        private boolean needLogin;
        /**
         * "WEB_URL" opens url; "PAGE_REDIRECTION" opens operateAddress.
         */
        private String operateType;
        private String operateAddress;
        private String url;

        public int getPopId() {
            return popId;
        }

        public String getDisplayPlace() {
            return displayPlace;
        }

        public int getDisplayTime() {
            return displayTime;
        }

        public String getDisplayFrequency() {
            return displayFrequency;
        }

        public String getPopContent() {
            return popContent;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public String getOperateType() {
            return operateType;
        }

        public String getOperateAddress() {
            return operateAddress;
        }

        public String getUrl() {
            return url;
        }
    }
}
