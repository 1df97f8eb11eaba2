package com.garlerix.simo.mvp.model.entity;

/**
 * Reply of user/userDetail/bindEmailorPhone: the user's nickname after binding.
 */
public class BindEmailOrPhoneEntity {

    /**
     * Stays null when the reply carries no nickName.
     */
    private String nickName;

    public String getNickName() {
        return nickName;
    }
}
