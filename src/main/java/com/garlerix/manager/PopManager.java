/*
 * Holds no state or behaviour; its only constructor does nothing.
 */
package com.garlerix.manager;

public class PopManager {

    public PopManager() {

    }

}
