/*
 * One BroadcastReceiver class serves several owners: actionType picks the branch, and target is
 * cast to that branch's owner type. Branch 0 maps Bluetooth adapter state broadcasts to a
 * BleScanManager power state and disconnects every tracked GATT client when the adapter turns off.
 * Branch 1 resets a ReceiverController. Branch 2 tells a BluetoothStateHolder listener whether the
 * adapter is on. Branch 3 relaunches a CustomTabMainActivity with the broadcast's URL. Any other
 * value finishes a WebViewActivity when a close action arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.CustomTabMainActivity;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MultiActionReceiver extends BroadcastReceiver {
    public final int actionType;
    public final Object target;

    /**
     * target must have the type that actionType's branch casts to, or onReceive throws
     * ClassCastException.
     */
    public MultiActionReceiver(Object target2, int actionType2) {
        this.actionType = actionType2;
        this.target = target2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.actionType;
        String str = null;
        boolean z = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                BleScanManager eo = (BleScanManager) obj;
                LinkedHashMap linkedHashMap = (LinkedHashMap) eo.scope;
                if (!ValueComparison.areEqual(intent != null ? intent.getAction() : null, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                    return;
                }
                // A missing extra reads as Integer.MIN_VALUE, which falls into the default case
                // below and changes nothing.
                int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                BluetoothExtKt.logToLogCat(MultiActionReceiver.class, BleLogType.Debug, HashCombiner.concat(intExtra, "Received ble state changed broadcast: "), 2);
                // States 1 and 3 here, and 11 (turning on) and 13 (turning off) below, all end in
                // the Resetting update.
                if (!(intExtra == 1 || intExtra == 3)) {
                    switch (intExtra) {
                        // State 10 (off): every client is disconnected first, then the map is
                        // emptied so that none of them stays tracked.
                        case 10:
                            BleScanManager.updateState(eo, DevicePowerState.PowerOff);
                            Iterator it = linkedHashMap.values().iterator();
                            while (it.hasNext()) {
                                ((BleGattClient) it.next()).disconnect();
                            }
                            linkedHashMap.clear();
                            return;
                        case 11:
                        case 13:
                            break;
                        case 12:
                            BleScanManager.updateState(eo, DevicePowerState.PowerOn);
                            return;
                        default:
                            return;
                    }
                }
                BleScanManager.updateState(eo, DevicePowerState.Resetting);
                return;
            case 1:
                ((ReceiverController) obj).reset();
                return;
            case 2:
                if (intent != null) {
                    str = intent.getAction();
                }
                if (!ValueComparison.areEqual(str, "android.bluetooth.adapter.action.STATE_CHANGED")) {
                    return;
                }
                // z stays true only for state 12 (on); a missing extra reads as MIN_VALUE and
                // reports false.
                if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) != 12) {
                    z = false;
                }
                NvChannelBridgeListener callbackDispatcher2 = ((BluetoothStateHolder) obj).stateListener;
                if (callbackDispatcher2 != null) {
                    callbackDispatcher2.invoke(z);
                }
                return;
            case 3:
                // These calls throw NullPointerException on a null context or intent before any
                // work is done.
                context.getClass();
                intent.getClass();
                CustomTabMainActivity activity = (CustomTabMainActivity) obj;
                Intent intent2 = new Intent(activity, CustomTabMainActivity.class);
                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // CLEAR_TOP together with SINGLE_TOP routes the refresh intent to the existing
                // activity instance instead of stacking a new one.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent2);
                return;
            default:
                // intent is dereferenced here without a null check.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) obj).finish();
                    return;
                }
                return;
        }
    }
}
