/*
 * Base observer class with a single empty change hook for subclasses to override.
 */
package com.garlerix.simo.mvp.ui.weight.indexablerv.database;

public class IndexBarDataObserver {
  public void onChanged() {
  }
}
