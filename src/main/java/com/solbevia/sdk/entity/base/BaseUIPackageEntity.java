/*
 * Empty base type with only a no-argument constructor, extended by SlidePackageEntity.
 */
package com.solbevia.sdk.entity.base;

public class BaseUIPackageEntity {

    public BaseUIPackageEntity() {
    }

}
