package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stops the BLE SDK's device discovery (label 4 of the merged SdkTaskCoroutine, moved out; no file of
 * the code constructs it). Runs as a coroutine body that never suspends: (scope, continuation) -> Unit.
 */
public final class BleScanStopTask implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // A failure to stop discovery is only logged, and the body still returns the
        // unit value.
        try {
            BleSharedState.bluetoothHolder.stopBluetoothScan();
        } catch (Exception e) {
            AppHelper.errorMessage$default(6, null, "BleSdk.stopDiscoverDevices error: " + e, null);
        }
        return unit;
    }
}
