// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions.Permission): one permission's answer.
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        // Leaves out shouldShowRequestPermissionRationale, which the library's toString also
        // prints.
        return "Permission{" + name + ", granted=" + granted + "}";
    }
}
