/*
 * Serializable holder for the home banners, where getItemSize reports how many banners came back
 * and equals/hashCode compare by the banner list itself. Each nested BannerBean is a value object
 * whose equality and hash cover its position, picture, operate type and message content.
 */
package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Home banners (activity/banners).
 */
public class BannerEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 5510868343208373466L;
    /**
     * Starts empty, so a reply without a list reads as zero banners; getItemSize still guards null
     * in case the field is set to null.
     */
    private List<BannerBean> list = new ArrayList<>();

    public List<BannerBean> getList() {
        return list;
    }

    @Override
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Uses List.equals, which compares banner by banner in order, so the same banners in a
        // different order are not equal.
        return Objects.equals(list, ((BannerEntity) o).list);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(list);
    }

    public static class BannerBean implements Serializable {

        private static final long serialVersionUID = -8408426306862591547L;
        private int positionId;
        /**
         * Image URL; one ending in .gif is played as an animation.
         */
        private String picture;
        private String operateType;
        /**
         * A NotifyEvent.EventBean as a JSON string; the page router acts on it when tapped.
         */
        private String messageContent;

        public int getPositionId() {
            return positionId;
        }

        public String getPicture() {
            return picture;
        }

        public String getOperateType() {
            return operateType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BannerBean that = (BannerBean) o;
            // All four fields must match: positionId as an int, the three strings null-safely, so
            // two beans with null pictures can still be equal.
            return positionId == that.positionId
                    && Objects.equals(picture, that.picture)
                    && Objects.equals(operateType, that.operateType)
                    && Objects.equals(messageContent, that.messageContent);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal beans always hash alike.
            return Objects.hash(positionId, picture, operateType, messageContent);
        }
    }
}
