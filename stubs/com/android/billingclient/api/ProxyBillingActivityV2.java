/*
 * Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 of Google Play Billing (an AAR no
 * registry serves as a jar): the activity that runs billing flows and hands their results back
 * through result receivers. Only the members the app calls. No billing flow runs in this build, so
 * nothing ever starts it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Receives the result of an in-app message flow; null until a flow sets it. */
    public ResultReceiver z;
    /** Receives the result of an external offer dialog; null until a flow sets it. */
    public ResultReceiver A;
    /** Receives the result of an alternative billing flow; null until a flow sets it. */
    public ResultReceiver B;
    /** Receives the result of an external link flow; null until a flow sets it. */
    public ResultReceiver C;
}
