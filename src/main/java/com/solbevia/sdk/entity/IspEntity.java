/*
 * Holds a JSON reply decoded by Gson: a top-level code and message, plus a body that carries its
 * own code and a list of entries, each with the strings mnc and nameLangPkg and the ints
 * networkType and score. Gson matches each JSON key to the name in the field's @SerializedName
 * annotation. Renaming a Java field therefore does not affect decoding, but changing an annotation
 * string does. A key missing from the JSON leaves an int field at 0 and an object field null.
 */
package com.solbevia.sdk.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IspEntity {

    /**
     * This code and the body's own code are decoded separately, so a reader must check whichever
     * level the server fills.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("body")
    private BodyEntity body;
    @SerializedName("message")
    private String message;

    public BodyEntity getBody() {
        return body;
    }

    public void setBody(BodyEntity body) {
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

    public static class BodyEntity {

        @SerializedName("code")
        private int code;

        /**
         * This is null, not an empty list, when the JSON has no mnos key. getMnos returns this
         * same list, so changing it changes the entity.
         */
        @SerializedName("mnos")
        private java.util.List<MnosEntity> mnos;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public List<MnosEntity> getMnos() {
            return mnos;
        }

        public void setMnos(List<MnosEntity> mnos) {
            this.mnos = mnos;
        }

        public static class MnosEntity {
            @SerializedName("mnc")
            private String mnc;
            @SerializedName("nameLangPkg")
            private String nameLangPkg;
            @SerializedName("networkType")
            private int networkType;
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
        }
    }


}
