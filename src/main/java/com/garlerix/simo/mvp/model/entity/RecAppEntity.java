package com.garlerix.simo.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DeviceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * App-specific ("directional") data passes on sale: a section title and one SPU per app. Maps the
 * data of product/commodity/queryDirectFlowSpuList and queryDirectFlowByFlowCommondityList, and
 * travels whole in an Intent extra.
 */
public class RecAppEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6312645937766406014L;
    private String title;
    /**
     * Starts empty so a reply without a list reads as no passes.
     */
    private List<RecAppBean> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<RecAppBean> getList() {
        return list;
    }

    @Override
    public int getItemSize() {
        // A null list counts as zero passes.
        return list == null ? 0 : list.size();
    }

    /**
     * Drops the passes whose app is not installed on this device, in place.
     */
    public void removeNoInstallApp(Context context) {
        // With no list or no context, the list is left as it is.
        if (list == null || context == null) {
            return;
        }
        // Removes through the iterator, because removing inside a for-each loop throws
        // ConcurrentModificationException.
        Iterator<RecAppBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            RecAppBean bean = iterator.next();
            // Null entries are dropped along with passes whose app is missing.
            if (bean == null || !DeviceUtils.isAppInstalled(context, bean.getSpuPackage(), true)) {
                iterator.remove();
            }
        }
    }

    /**
     * Pairs the passes into two-row cells, in order: items 0 and 1 form the first cell, 2 and 3 the
     * next. An odd last item gets no bottom entry. The cells are added to the given list.
     */
    public void oneToTwo(List<HomeRecAppEntity2> cells) {
        // With either list null, no cells are added.
        if (list == null || cells == null) {
            return;
        }
        // Steps by two. Five passes give three cells: (0,1), (2,3) and (4, no bottom).
        for (int i = 0; i < list.size(); i += 2) {
            RecAppBean bottom = i + 1 < list.size() ? list.get(i + 1) : null;
            cells.add(new HomeRecAppEntity2(list.get(i), bottom));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecAppEntity that = (RecAppEntity) o;
        // Compares the title and every pass, so a home-row diff sees any change in either.
        return Objects.equals(title, that.title) && Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, list);
    }

    public static class RecAppBean implements Serializable {

        private static final long serialVersionUID = 4817709521734502914L;
        private int spuId;
        private String spuName;
        private String spuLogo;
        private double spuPrice;
        /**
         * The app's package name (several may be given, comma separated).
         */
        private String spuPackage;

        public int getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getSpuLogo() {
            return spuLogo;
        }

        public double getSpuPrice() {
            return spuPrice;
        }

        public String getSpuPackage() {
            return spuPackage;
        }

        /**
         * True for a bean that names no pass at all (no id and no name).
         */
        public boolean isEmpty() {
            // Price and package are ignored. An id of 0 together with a null or empty name is
            // enough.
            return spuId == 0 && TextUtils.isEmpty(spuName);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RecAppBean that = (RecAppBean) o;
            // Double.compare treats NaN as equal to NaN, in line with the hash that Objects.hash
            // builds.
            return spuId == that.spuId
                    && Double.compare(that.spuPrice, spuPrice) == 0
                    && Objects.equals(spuName, that.spuName)
                    && Objects.equals(spuLogo, that.spuLogo)
                    && Objects.equals(spuPackage, that.spuPackage);
        }

        @Override
        public int hashCode() {
            return Objects.hash(spuId, spuName, spuLogo, spuPrice, spuPackage);
        }
    }
}
