/*
 * Carries the server's local-notice settings as reply, body, list of PushConfigEntity (one per
 * network situation), then ContentBean. Every level is Serializable with a fixed serialVersionUID,
 * so a stored reply can be read back while these classes keep compatible fields. Each toString
 * calls the next level's toString, so one logged reply shows the whole tree down to the notice
 * text.
 */
package com.solbevia.sdk.network.response;

import java.io.Serializable;
import java.util.List;

/**
 * Local notice settings per network situation. Serializable because the whole reply is stored
 * and read back later.
 */
public class QueryPushMenuListResponse extends BaseResponse implements Serializable {

    /**
     * Changing this number makes replies already stored on disk fail to read back with
     * InvalidClassException; the nested classes' numbers carry the same rule.
     */
    private static final long serialVersionUID = -4713552408937415613L;
    private int code;
    /**
     * message has no getter; it appears only in toString output.
     */
    private String message;
    private BodyBean body;

    public int getCode() {
        return code;
    }

    public BodyBean getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "QueryPushMenuListResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", body=" + body +
                '}';
    }

    public static class BodyBean implements Serializable {

        private static final long serialVersionUID = 6617300425604412004L;
        /**
         * A null list prints as "null" in toString rather than throwing, since string
         * concatenation turns null into that text.
         */
        private List<PushConfigEntity> appPushMenuList;

        public List<PushConfigEntity> getAppPushMenuList() {
            return appPushMenuList;
        }

        @Override
        public String toString() {
            return "BodyBean{" +
                    "appPushMenuList=" + appPushMenuList +
                    '}';
        }

        /**
         * The setting for one network situation (type): the notice text, how often it may show
         * (pushHz, minutes), the daily window (beginTime to endTime, "HH:mm"), the check period (n,
         * minutes) and the speed threshold (flowCount, kB/s).
         */
        public static class PushConfigEntity implements Serializable {

            private static final long serialVersionUID = -2047035312549420377L;
            private int type;
            private ContentBean content;
            /**
             * In minutes per the class comment, so 60 allows at most one notice per hour for this
             * network situation.
             */
            private int pushHz;
            /**
             * Kept as raw "HH:mm" text: no parsing or checking happens here, so a null or
             * malformed value reaches whoever reads it unchanged.
             */
            private String beginTime;
            private String endTime;
            private int n;
            private int flowCount;

            public int getType() {
                return type;
            }

            public ContentBean getContent() {
                return content;
            }

            public int getPushHz() {
                return pushHz;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getN() {
                return n;
            }

            public int getFlowCount() {
                return flowCount;
            }

            @Override
            public String toString() {
                // content prints through ContentBean.toString, e.g. content=ContentBean{title='…',
                // body='…'} inside this string.
                return "PushConfigEntity{" +
                        "type=" + type +
                        ", content=" + content +
                        ", pushHz=" + pushHz +
                        ", beginTime='" + beginTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", n=" + n +
                        ", flowCount=" + flowCount +
                        '}';
            }

            /**
             * The notice's title and text; its field named body is unrelated to the reply-level
             * body field.
             */
            public static class ContentBean implements Serializable {

                private static final long serialVersionUID = 1862609871539104583L;
                private String title;
                private String body;

                public String getTitle() {
                    return title;
                }

                public String getBody() {
                    return body;
                }

                @Override
                public String toString() {
                    return "ContentBean{" +
                            "title='" + title + '\'' +
                            ", body='" + body + '\'' +
                            '}';
                }
            }
        }
    }
}
