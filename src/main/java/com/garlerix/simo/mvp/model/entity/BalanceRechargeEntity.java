/*
 * Serializable entity with no fields of its own; its item size is always zero.
 */
package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;

public class BalanceRechargeEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 7643317260851685956L;

    @Override
    public int getItemSize() {
        return 0;
    }
}
