/*
 * Callback base whose single abstract method receives an integer status.
 */
package com.solbevia.sdk.app.use.state;

public abstract class SaveIconListener {
    public abstract void finish(int status);
}
