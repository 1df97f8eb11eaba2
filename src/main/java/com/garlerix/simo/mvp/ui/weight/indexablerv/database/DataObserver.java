/*
 * Base observer class with empty hooks; subclasses override the notifications they need.
 */
package com.garlerix.simo.mvp.ui.weight.indexablerv.database;

public class DataObserver {
  public void onInited() {
  }

  public void onChanged() {
  }

  public void onSetListener(int position) {
  }
}
