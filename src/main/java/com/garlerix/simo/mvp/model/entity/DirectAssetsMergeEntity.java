/*
 * Holds purchased app passes merged per app, each bean adding app identity, remaining amount,
 * remaining time and a free flag to the inherited assetId, packages and new flag. The entity
 * compares and hashes by its list, while beans compare every own and inherited field.
 * formatRemainingTime turns seconds into day, hour and minute text for these beans and for the
 * items of DirectAssetsMergeDetailEntity, so both screens show time in one form.
 */
package com.garlerix.simo.mvp.model.entity;

import android.content.Context;

import com.solbevia.sdk.utils.TimeFormatUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Purchased app-specific data passes, merged per app (assets/directAssets). Remaining amounts are in
 * bytes, remaining times in seconds.
 */
public class DirectAssetsMergeEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -1127496183405531072L;
    /**
     * Starts empty so a reply without a list counts as no apps; getItemSize also returns 0 if the
     * field ends up null.
     */
    private List<DirectAssetsMergeEntityBean> list = new ArrayList<>();

    public List<DirectAssetsMergeEntityBean> getList() {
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
        // Order-sensitive, element-by-element comparison through
        // DirectAssetsMergeEntityBean.equals.
        return Objects.equals(list, ((DirectAssetsMergeEntity) o).list);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(list);
    }

    /**
     * Remaining seconds as days, hours and minutes, "1D 2H 3M", in the same form as the SDK's
     * package texts ("0D 0H 0M" when nothing is left); digits follow the context's locale.
     */
    static String formatRemainingTime(Context context, long remainingSeconds) {
        // A negative remaining time is clamped to 0, so a pass past its time formats like one with
        // nothing left; for example, -120 becomes 0.
        long seconds = Math.max(remainingSeconds, 0);
        // The SDK helpers supply the three counts; only the digits are localised, while the "D",
        // "H" and "M" letters stay fixed in the pattern.
        return String.format(context.getResources().getConfiguration().locale, "%dD %dH %dM",
                TimeFormatUtil.getLongsToDayNumber(seconds),
                TimeFormatUtil.getLongsToHourNumber(seconds),
                TimeFormatUtil.getLongsToMinuterNumber(seconds));
    }

    public static class DirectAssetsMergeEntityBean extends DirectAssetsEntity.DirectAssetsEntityBean {

        private static final long serialVersionUID = 8801542592957925419L;
        /**
         * Identifies the app the passes are merged for; the detail request takes it.
         */
        private String appSign;
        private String appName;
        /**
         * Display name; comma separated when several names are given, the first is shown.
         */
        private String cname;
        private String appIcon;
        private long remainingAmount;
        private long remainingTime;
        private boolean free;

        public String getAppSign() {
            return appSign;
        }

        public String getAppName() {
            return appName;
        }

        public String getCname() {
            return cname;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public long getRemainingAmount() {
            return remainingAmount;
        }

        /**
         * Raw seconds, not clamped; the Context overload below gives the display text.
         */
        public long getRemainingTime() {
            return remainingTime;
        }

        /**
         * The remaining time as display text.
         */
        public String getRemainingTime(Context context) {
            return formatRemainingTime(context, remainingTime);
        }

        public boolean isFree() {
            return free;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DirectAssetsMergeEntityBean that = (DirectAssetsMergeEntityBean) o;
            // The inherited fields are read through getters because they are private in the
            // superclass. Since isNew takes part, calling setNew on a bean changes its equality
            // and hash, so don't flip it while the bean sits in a HashSet or is a HashMap key.
            return getAssetId() == that.getAssetId()
                    && isNew() == that.isNew()
                    && Objects.equals(getPackages(), that.getPackages())
                    && remainingAmount == that.remainingAmount
                    && remainingTime == that.remainingTime
                    && free == that.free
                    && Objects.equals(appSign, that.appSign)
                    && Objects.equals(appName, that.appName)
                    && Objects.equals(cname, that.cname)
                    && Objects.equals(appIcon, that.appIcon);
        }

        @Override
        public int hashCode() {
            // Covers the same ten fields as equals, keeping the equals/hashCode contract.
            return Objects.hash(getAssetId(), isNew(), getPackages(), appSign, appName, cname, appIcon,
                    remainingAmount, remainingTime, free);
        }

        @Override
        public String toString() {
            // Lists every field equals compares, which helps when logging why two beans differ.
            return "DirectAssetsMergeEntityBean{" +
                    "assetId=" + getAssetId() +
                    ", appSign='" + appSign + '\'' +
                    ", appName='" + appName + '\'' +
                    ", cname='" + cname + '\'' +
                    ", packages='" + getPackages() + '\'' +
                    ", remainingAmount=" + remainingAmount +
                    ", remainingTime=" + remainingTime +
                    ", free=" + free +
                    ", new=" + isNew() +
                    '}';
        }
    }
}
