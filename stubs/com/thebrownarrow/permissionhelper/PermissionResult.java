/*
 * Stand-in for the permission helper library's PermissionResult, which is not served here: the
 * answer to ActivityManagePermission.askCompactPermissions.
 */
package com.thebrownarrow.permissionhelper;

public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}
