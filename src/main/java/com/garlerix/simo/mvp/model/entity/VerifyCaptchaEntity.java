package com.garlerix.simo.mvp.model.entity;

/**
 * A captcha the server accepted (user/account/checkCaptcha); the reply carries no fields the client reads.
 */
public class VerifyCaptchaEntity {
}
