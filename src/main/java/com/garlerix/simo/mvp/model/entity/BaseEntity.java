/*
 * Abstract base for entities: subclasses must report an item count through getItemSize, and they
 * inherit Serializable and Cloneable.
 */
package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;

public abstract class BaseEntity implements Cloneable, Serializable {

    private static final long serialVersionUID = -3674062667715827271L;

    private static final String TAG = "BaseEntity";

    public abstract int getItemSize();
}
