package com.garlerix.simo.mvp.model.entity;

/**
 * Reply of user/userDetail/checkAccountExists; a non-null reply lets sign-up go on.
 */
public class CheckAccountExistsEntity {
}
