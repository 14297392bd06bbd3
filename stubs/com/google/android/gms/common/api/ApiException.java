// Stand-in for com.google.android.gms.common.api.ApiException (Play services base, an AAR Maven can't use):
// only the members the app calls. An exception that carries a failed Status; its message is the status
// code and message.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }
}
