package com.garlerix.simo.mvp.model.entity;

/**
 * A sent captcha (user/userDetail/sendCaptcha); the reply carries no fields the client reads.
 */
public class SendCaptchaEntity {
}
