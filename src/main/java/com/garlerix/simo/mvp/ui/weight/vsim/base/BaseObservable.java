/*
 * Abstract base over java.util.Observable, adding no members, for the observables used here.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.base;

import java.util.Observable;

public abstract class BaseObservable extends Observable {

}
