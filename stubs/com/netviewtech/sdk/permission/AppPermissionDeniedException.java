// Stand-in for the vendor SDK's com.netviewtech.sdk.permission.AppPermissionDeniedException (no registry serves it): the
// exception a permission request fails with when the user denied a permission the request needs.
package com.netviewtech.sdk.permission;

public class AppPermissionDeniedException extends Exception {
    public AppPermissionDeniedException(String message) {
        super(message);
    }
}
