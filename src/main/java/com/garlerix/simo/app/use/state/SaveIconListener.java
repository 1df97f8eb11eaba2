/*
 * Callback that receives a count once a batch of app icons has been saved.
 */
package com.garlerix.simo.app.use.state;

public abstract class SaveIconListener {
    public abstract void finish(int num);
}
