package com.solbevia.sdk.entity;

/**
 * The entity for replies whose data the client does not read (password change, KYC SMS and
 * submission, captcha sending). It is the app's entity base under the SDK's name, made concrete so
 * that Gson can build it from whatever data such a reply carries.
 */
public class BaseEntity extends com.garlerix.simo.mvp.model.entity.BaseEntity {

    /**
     * Fixed, so serialized instances stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -2129853367093116372L;

    /**
     * Such a reply holds no items.
     */
    @Override
    public int getItemSize() {
        return 0;
    }
}
