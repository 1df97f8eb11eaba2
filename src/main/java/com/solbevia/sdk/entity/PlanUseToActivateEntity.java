/*
 * Carries a flag plus two order identifiers that go with it: an int subsId and a string
 * parnerOrderId. The three fields are independent, so clearing the flag leaves the ids in place.
 * Until they are set, the fields hold false, 0 and null.
 */
package com.solbevia.sdk.entity;

public class PlanUseToActivateEntity {
    private boolean planUseToActivate;
    private int planUseToActivate_subsId;//订单的subsId
    private String planUseToActivate_parnerOrderId;//订单的parnerOrderId

    public boolean isPlanUseToActivate() {
        return planUseToActivate;
    }

    public void setPlanUseToActivate(boolean planUseToActivate) {
        this.planUseToActivate = planUseToActivate;
    }

    public int getPlanUseToActivate_subsId() {
        return planUseToActivate_subsId;
    }

    public void setPlanUseToActivate_subsId(int planUseToActivate_subsId) {
        this.planUseToActivate_subsId = planUseToActivate_subsId;
    }

    public String getPlanUseToActivate_parnerOrderId() {
        return planUseToActivate_parnerOrderId;
    }

    public void setPlanUseToActivate_parnerOrderId(String planUseToActivate_parnerOrderId) {
        this.planUseToActivate_parnerOrderId = planUseToActivate_parnerOrderId;
    }
}
