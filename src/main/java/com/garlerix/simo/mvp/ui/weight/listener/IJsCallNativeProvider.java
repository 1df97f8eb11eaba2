/*
 * Single callback that receives a payment result string and a closePay flag.
 */
package com.garlerix.simo.mvp.ui.weight.listener;

public interface IJsCallNativeProvider {
    void paySuccess(String result,boolean closePay);

}
