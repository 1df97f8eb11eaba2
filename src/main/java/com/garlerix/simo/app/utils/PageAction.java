package com.garlerix.simo.app.utils;

/**
 * A page to open by name, with the product it concerns (see PageActionUtils.go); the page name
 * is never null, an unset one is empty.
 */
public class PageAction {
    /**
     * Starting empty means getPageName never returns null, even when the setter is never called.
     */
    private String pageName = "";
    private int productID;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName == null ? "" : pageName;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }
}
