/*
 * Stand-in for com.android.billingclient.api.BillingResult of Google Play Billing (an AAR no
 * registry serves as a jar): the outcome of a billing call. Only the members the app calls: a is
 * the response code (0 is OK) and c the debug message.
 */
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;
    public final String c;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }

    public int getResponseCode() {
        return this.a;
    }

    public String getDebugMessage() {
        return this.c;
    }
}
