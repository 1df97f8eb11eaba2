// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves:
// the answer for one permission.
package com.tbruyelle.rxpermissions2;

/**
 * No equals or hashCode here, unlike the library's Permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when denied but the system would still ask again (not "never ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
