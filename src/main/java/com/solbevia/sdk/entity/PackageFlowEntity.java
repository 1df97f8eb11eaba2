package com.solbevia.sdk.entity;

import com.solbevia.sdk.entity.base.BaseUIPackageEntity;

/**
 * A data package as the UI shows it: its name and the amount left, as text.
 */
public class PackageFlowEntity extends BaseUIPackageEntity {

    private String packageName;
    /**
     * The amount left as ready text; nothing here parses or formats it.
     */
    private String result;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
