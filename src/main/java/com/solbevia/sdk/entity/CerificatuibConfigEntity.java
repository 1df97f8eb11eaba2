/*
 * Serializable holder of two independent boolean KYC switches, both false until set.
 */
package com.solbevia.sdk.entity;

import java.io.Serializable;

public class CerificatuibConfigEntity implements Serializable {

    /**
     * Fixed value, so serialized instances can still be read after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -5019005497764537118L;
    /**
     * openKyc : false
     * skipKyc : false
     */

    private boolean openKyc;
    private boolean skipKyc;

    public boolean isOpenKyc() {
        return openKyc;
    }

    public void setOpenKyc(boolean openKyc) {
        this.openKyc = openKyc;
    }

    public boolean isSkipKyc() {
        return skipKyc;
    }

    public void setSkipKyc(boolean skipKyc) {
        this.skipKyc = skipKyc;
    }
}
