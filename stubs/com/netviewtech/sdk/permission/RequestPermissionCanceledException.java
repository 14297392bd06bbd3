// Stand-in for the vendor SDK's com.netviewtech.sdk.permission.RequestPermissionCanceledException (no registry serves it): the
// exception a permission request fails with when the permission request was cancelled before the user answered.
package com.netviewtech.sdk.permission;

public class RequestPermissionCanceledException extends Exception {
    public RequestPermissionCanceledException(String message) {
        super(message);
    }
}
