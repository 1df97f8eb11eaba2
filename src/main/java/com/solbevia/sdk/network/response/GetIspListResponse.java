/*
 * Gson model for a response whose top level holds body, code and message, with body carrying its
 * own code plus a list of mnos entries. Each @SerializedName pins a field to its JSON key, so a
 * Java field can be renamed without changing what it binds to. Keys absent from the JSON leave
 * ints at 0 and objects or lists null.
 */
package com.solbevia.sdk.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetIspListResponse extends BaseResponse {

    @SerializedName("body")
    private BodyBean body;
    /**
     * Top-level status, read apart from BodyBean.code; the two can differ and neither is checked
     * here.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nests body's toString, which in turn prints each MnosBean through List.toString; a null body
     * or mnos appears as the text null.
     */
    @Override
    public String toString() {
        return "GetIspListResponse{" +
                "body=" + body +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Static nested so Gson can create it without an outer GetIspListResponse instance.
     */
    public static class BodyBean {
        @SerializedName("code")
        private int code;
        /**
         * Null when the key is missing and empty for an empty JSON array, so callers must handle
         * both before iterating.
         */
        @SerializedName("mnos")
        private List<MnosBean> mnos;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<MnosBean> getMnos() {
            return mnos;
        }

        public void setMnos(List<MnosBean> mnos) {
            this.mnos = mnos;
        }

        @Override
        public String toString() {
            return "BodyBean{" +
                    "code=" + code +
                    ", mnos=" + mnos +
                    '}';
        }

        public static class MnosBean {
            @SerializedName("mnc")
            private String mnc;
            @SerializedName("nameLangPkg")
            private String nameLangPkg;
            @SerializedName("networkType")
            private int networkType;
            /**
             * Plain int with no range applied here; an absent score reads as 0, the same as a real
             * zero.
             */
            @SerializedName("score")
            private int score;

            public String getMnc() {
                return mnc;
            }

            public void setMnc(String mnc) {
                this.mnc = mnc;
            }

            public String getNameLangPkg() {
                return nameLangPkg;
            }

            public void setNameLangPkg(String nameLangPkg) {
                this.nameLangPkg = nameLangPkg;
            }

            public int getNetworkType() {
                return networkType;
            }

            public void setNetworkType(int networkType) {
                this.networkType = networkType;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            @Override
            public String toString() {
                return "MnosBean{" +
                        "mnc='" + mnc + '\'' +
                        ", nameLangPkg='" + nameLangPkg + '\'' +
                        ", networkType=" + networkType +
                        ", score=" + score +
                        '}';
            }
        }
    }
}
