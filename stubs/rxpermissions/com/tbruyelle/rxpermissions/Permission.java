// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1): one permission's answer.
package com.tbruyelle.rxpermissions;

/**
 * Unlike the library's Permission, this stub doesn't override equals, hashCode or toString, so two
 * answers compare only by identity.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
