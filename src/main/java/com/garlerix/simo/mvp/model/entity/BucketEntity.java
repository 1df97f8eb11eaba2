/*
 * Serializable holder of four strings, set and read through plain accessors, with a toString that
 * prints all of them.
 */
package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;

public class BucketEntity implements Serializable {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from loading.
     */
    private static final long serialVersionUID = 8181329974018995982L;
    /**
     * All four fields start null, and the setters accept any value including null.
     */
    private String bucket;
    private String bucketRegion;
    private String poolId;
    private String cognitoIdentityRegion;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getBucketRegion() {
        return bucketRegion;
    }

    public void setBucketRegion(String bucketRegion) {
        this.bucketRegion = bucketRegion;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public String getCognitoIdentityRegion() {
        return cognitoIdentityRegion;
    }

    public void setCognitoIdentityRegion(String cognitoIdentityRegion) {
        this.cognitoIdentityRegion = cognitoIdentityRegion;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null prints as the text null inside them,
        // e.g. bucket='null'.
        return "BucketEntity{" +
                "bucket='" + bucket + '\'' +
                ", bucketRegion='" + bucketRegion + '\'' +
                ", poolId='" + poolId + '\'' +
                ", cognitoIdentityRegion='" + cognitoIdentityRegion + '\'' +
                '}';
    }
}
