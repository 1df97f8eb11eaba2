package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The accounts bound to the signed-in user (user/userDetail/getLoginUserAccount).
 */
public class LoginUserAccountEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2967416417093606617L;
    /**
     * Starts empty so a reply without a list reads as no accounts. It can still end up null, which
     * getItemSize allows for.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public int getItemSize() {
        // A null list counts as zero accounts, so callers can test emptiness without their own
        // null check.
        return list == null ? 0 : list.size();
    }

    public static class ListBean implements Serializable {

        private static final long serialVersionUID = -1003498416402786226L;
        /**
         * "PHONE" or "EMAIL".
         */
        private String accountType;
        /**
         * Whether the account is verified; false when the reply leaves it out.
         */
        private Boolean authed = Boolean.FALSE;
        /**
         * The bound phone number or e-mail address.
         */
        private String unionId;

        public String getAccountType() {
            return accountType;
        }

        public Boolean getAuthed() {
            return authed;
        }

        public String getUnionId() {
            return unionId;
        }
    }
}
