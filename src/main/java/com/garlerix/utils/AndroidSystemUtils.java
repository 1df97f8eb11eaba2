/*
 * Declares an empty getSystemApps method that does nothing when called.
 */
package com.garlerix.utils;

public class AndroidSystemUtils {

    public void getSystemApps() {
    }
}
