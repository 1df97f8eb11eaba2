// Stand-in for Crashlytics (com.crashlytics.android), the retired crash reporter, which no
// registry here serves. Plain stand-in: a kit that Fabric.with accepts; it reports nothing.
package com.crashlytics.android;

/**
 * The crash-reporting kit handed to Fabric.with.
 */
public class Crashlytics {
    public Crashlytics() {
    }
}
