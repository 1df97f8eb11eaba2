package com.garlerix.simo.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Purchased app-specific data passes (assets/directAssets) as the older home screen reads them.
 */
public class DirectAssetsEntity {

    /**
     * Starts empty, so a reply without a list reads as no passes rather than null.
     */
    private List<DirectAssetsEntityBean> list = new ArrayList<>();

    public List<DirectAssetsEntityBean> getList() {
        return list;
    }

    /**
     * One purchased pass. DirectAssetsMergeEntity.DirectAssetsMergeEntityBean extends it with the
     * per-app fields, so either list can be read through this type.
     */
    public static class DirectAssetsEntityBean implements Serializable {

        private static final long serialVersionUID = 1474315693960813457L;
        private int assetId;
        /**
         * Package name of the app the pass is for (several may be given, comma separated).
         */
        private String packages;
        /**
         * Whether the pass was not shown before; the server may send it, the client sets it after
         * comparing with what it showed last.
         */
        @SerializedName("new")
        private boolean isNew;

        public int getAssetId() {
            return assetId;
        }

        public String getPackages() {
            return packages;
        }

        public boolean isNew() {
            return isNew;
        }

        /**
         * The client overwrites the server's value after comparing with what it last showed. The
         * JSON key is "new" because that word is reserved in Java and cannot be a field name.
         */
        public void setNew(boolean isNew) {
            this.isNew = isNew;
        }

        @Override
        public String toString() {
            return "DirectAssetsEntityBean{" +
                    "assetId=" + assetId +
                    ", packages='" + packages + '\'' +
                    ", new=" + isNew +
                    '}';
        }
    }
}
