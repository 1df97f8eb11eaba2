package com.garlerix.simo.mvp.model.entity;

import com.garlerix.notify.event.NotifyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up messages to show after start (activity/pop/queryPopList).
 */
public class PopEntity {

    /**
     * Starts empty, so a reply without a list means no pop-ups. A reply carrying an explicit null
     * still leaves it null.
     */
    private List<PopBean> list = new ArrayList<>();

    public List<PopBean> getList() {
        return list;
    }

    public static class PopBean {

        /**
         * The message itself, in the same form as a pushed notification.
         */
        private NotifyEvent msgContent;
        private String popIcon;

        public NotifyEvent getMsgContent() {
            return msgContent;
        }

        public String getPopIcon() {
            return popIcon;
        }
    }
}
