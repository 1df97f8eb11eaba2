package com.solbevia.sdk.entity;

/**
 * The sponsored (app-specific) data left: the package name when there is one package, and the
 * remaining MB as text.
 */
public class SponsoreEntity {

    /**
     * Set only when there is one package.
     */
    private String packageName;
    /**
     * Remaining MB as ready text, not a number.
     */
    private String result;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
