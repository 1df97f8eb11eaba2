package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * One row of the home list: the view type that picks its provider, the request type (slot 0 to 6)
 * that filled it, and the entity of that request. Rows sort by type, so the home list keeps its
 * order whatever order the replies arrive in. Serializable because the home list is deep-copied
 * by serialization before every diff.
 */
public class MultipleEntity implements Serializable, Comparable<MultipleEntity> {

    private static final long serialVersionUID = -5206416906429745640L;
    private int itemViewType;
    private int itemFetchType;
    private BaseEntity entity;

    public MultipleEntity(int itemViewType, int itemFetchType, BaseEntity entity) {
        this.itemViewType = itemViewType;
        this.itemFetchType = itemFetchType;
        this.entity = entity;
    }

    /**
     * The row's view type; the home data manager uses the same number for the request slot.
     */
    public int getType() {
        return itemViewType;
    }

    /**
     * The row's entity, cast to the type the caller expects; a wrong type throws
     * ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseEntity> T getEntity() {
        return (T) entity;
    }

    public void setEntity(BaseEntity entity) {
        this.entity = entity;
    }

    @Override
    public int compareTo(MultipleEntity o) {
        // Sorts by view type first, and the request type breaks ties. For example, (2,5) sorts
        // before (3,0), and (2,1) before (2,4).
        int byType = Integer.compare(itemViewType, o.itemViewType);
        return byType != 0 ? byType : Integer.compare(itemFetchType, o.itemFetchType);
    }

    /**
     * Equal when both types and the entity's content are equal, so a diff redraws only rows whose
     * data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultipleEntity that = (MultipleEntity) o;
        // Entity equality uses the entity's own equals. An entity class that doesn't override it
        // compares by identity, so after a deep copy its row always counts as changed.
        return itemViewType == that.itemViewType
                && itemFetchType == that.itemFetchType
                && Objects.equals(entity, that.entity);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal rows always hash alike.
        return Objects.hash(itemViewType, itemFetchType, entity);
    }
}
