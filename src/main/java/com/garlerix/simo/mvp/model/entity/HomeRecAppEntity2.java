package com.garlerix.simo.mvp.model.entity;

import java.util.Objects;

/**
 * One cell of the home recommendation row: a top pass and an optional bottom one (null when the
 * list had an odd count). Built by RecAppEntity.oneToTwo.
 */
public class HomeRecAppEntity2 {

    private RecAppEntity.RecAppBean listTop;
    /**
     * Null in the last cell of an odd-length list; check before binding the bottom slot.
     */
    private RecAppEntity.RecAppBean listBottom;

    public HomeRecAppEntity2(RecAppEntity.RecAppBean listTop, RecAppEntity.RecAppBean listBottom) {
        this.listTop = listTop;
        this.listBottom = listBottom;
    }

    public RecAppEntity.RecAppBean getListTop() {
        return listTop;
    }

    public RecAppEntity.RecAppBean getListBottom() {
        return listBottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeRecAppEntity2 that = (HomeRecAppEntity2) o;
        // Objects.equals handles a null bottom, so two cells with equal tops and no bottom compare
        // equal.
        return Objects.equals(listTop, that.listTop) && Objects.equals(listBottom, that.listBottom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listTop, listBottom);
    }
}
