// Stand-in for the Facebook SDK's com.facebook.CurrentAccessTokenExpirationBroadcastReceiver
// (facebook-core is an AAR, which Maven can't use): the receiver the expiry alarm is addressed to.
// With no token manager in this build there is no current token to refresh, so it only receives.
package com.facebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CurrentAccessTokenExpirationBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";

    public CurrentAccessTokenExpirationBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
