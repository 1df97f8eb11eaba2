/*
 * Generic observer base with empty hooks for adding, removing and changing header or footer
 * entries.
 */
package com.garlerix.simo.mvp.ui.weight.indexablerv.database;

public class HeaderFooterDataObserver<T> {
  public void onAdd(boolean isHeader, T targetEntity, T newEntity) {
  }

  public void onRemove(boolean isHeader, T targetEntity) {
  }

  public void onChanged() {
  }
}
