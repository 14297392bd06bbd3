// Stand-in for the vendor SDK's com.netviewtech.sdk.permission.AppPermissionDeniedAlwaysException (no registry serves it): the
// exception a permission request fails with when the user denied a permission the request needs and asked not to be asked again.
package com.netviewtech.sdk.permission;

public class AppPermissionDeniedAlwaysException extends Exception {
    public AppPermissionDeniedAlwaysException(String message) {
        super(message);
    }
}
