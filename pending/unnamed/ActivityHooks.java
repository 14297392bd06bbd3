/*
 * Declares abstract callbacks that a subclass supplies. Most pair a value with a handler object,
 * and one creates a view from an Activity and billing flow parameters, returning a Play Billing
 * BillingResult.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;

import android.app.Activity;

public abstract class ActivityHooks {

        public abstract void onStateChanged(ApiDispatcher sdk, BridgeRegistry doorBell);

        public abstract void onSessionStarted(AcknowledgePurchaseParams info, AcknowledgeCallback doorBell);

        public abstract void onSessionEnded(ConsumeCallback finalState, SettingsSpiCall doorBell);

        public abstract void onError(AppBridge result);

        /**
         * Of these hooks, only this one returns a value to its caller; the others are void.
         */
        public abstract BillingResult createView(Activity activity, BillingFlowParams purchaseDetails);
}
