/*
 * Receives Bluetooth LE scan events for a BleScanManager and turns them into device notifications
 * and log entries. Each advertised device that passes an optional name-prefix filter gets one
 * BleGattClient, kept in the manager's map by address. Every listener in the manager's set hears
 * about that client on each sighting. Scan failures are logged, and only an unsupported-feature
 * failure changes the manager's state.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

public final class BleScanCallback extends ScanCallback {
    public final BleScanManager state;

    public BleScanCallback(BleScanManager state) {
        super();
        this.state = state;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int i) {
        // Only FEATURE_UNSUPPORTED alters the manager's state. The other known codes are just
        // logged, and any unknown code is ignored.
        if (i == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
            LogUtils.logThrowableFor(BleScanCallback.class, "Ble scanning already started.", null, 2);
        } else if (i != ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            if (i != ScanCallback.SCAN_FAILED_INTERNAL_ERROR) {
                if (i != ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED) {
                    if (i != ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES) {
                        if (i == ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY) {
                            LogUtils.logExceptionFor(BleScanCallback.class, "Ble scanning too frequently.", null, 2);
                            return;
                        }
                        return;
                    }
                    LogUtils.logExceptionFor(BleScanCallback.class, "Ble scanning out of hardware resources.", null, 2);
                    return;
                }
                LogUtils.logExceptionFor(BleScanCallback.class, "Ble scanning feature is not supported.", null, 2);
                BleScanManager.updateState(this.state, DevicePowerState.Unsupported);
                return;
            }
            LogUtils.logExceptionFor(BleScanCallback.class, "Ble scanning internal error.", null, 2);
        } else {
            LogUtils.logExceptionFor(BleScanCallback.class, "Ble scanning application registration failed.", null, 2);
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int i, ScanResult scanResult) {
        BleScanManager authManager = this.state;
        // The manager's fields are used by shape: cacheProvider as the listener set, scope as the
        // address-to-client map, and helper as the optional name prefix.
        LinkedHashSet linkedHashSet = (LinkedHashSet) authManager.cacheProvider;
        Application application = (Application) authManager.context;
        LinkedHashMap linkedHashMap = (LinkedHashMap) authManager.scope;
        if (scanResult != null) {
            // On Android 12 and later, reading device names needs BLUETOOTH_CONNECT, so without
            // that permission every result is dropped before any lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(application, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            String address = scanResult.getDevice().getAddress();
            String nameFromAdvertise = scanResult.getDevice().getName();
            // Falls back to the name in the advertisement record when the device has no name; both
            // can be null.
            if (nameFromAdvertise == null) {
                ScanRecord scanRecord = scanResult.getScanRecord();
                nameFromAdvertise = scanRecord != null ? scanRecord.getDeviceName() : null;
            }
            LogUtils.logWithTag(BleScanCallback.class, AppHelper.ZERO, LogUtils.newBuilder5("Discovered name: ", nameFromAdvertise, " peripheral: ", address, " prefix:").append((String) authManager.helper).toString(), 2);
            String str = (String) authManager.helper;
            boolean z = false;
            // A null prefix accepts every device. Otherwise the name must start with the prefix,
            // case-sensitively: prefix "Tag" passes "Tag-7" but rejects "tag-7" and any device
            // with no name.
            if (str != null) {
                if (nameFromAdvertise != null) {
                    if (StringsKt.startsWith(nameFromAdvertise, str, false)) {
                        z = true;
                    }
                }
                if (!z) {
                    return;
                }
            }
            // The first sighting of an address creates and stores its client, so later results for
            // that address reuse the same instance.
            if (!linkedHashMap.containsKey(address)) {
                BluetoothDevice device = scanResult.getDevice();
                scanResult.getRssi();
                BleGattClient bleGattClient = new BleGattClient(application, device);
                linkedHashMap.put(address, bleGattClient);
                // Listeners are iterated over a copy, so a listener that registers or unregisters
                // during the callback does not disturb the loop.
                for (ScanListener scanListener : (List<ScanListener>) CollectionsKt.toList(linkedHashSet)) {
                    scanListener.getClass();
                    scanListener.onDeviceFound(bleGattClient);
                }
                return;
            }
            BleGattClient bleGattClient2 = (BleGattClient) linkedHashMap.get(address);
            if (bleGattClient2 != null) {
                // Repeat sightings notify every listener again with the stored client, so
                // onDeviceFound fires once per scan result rather than once per device.
                for (ScanListener scanListener2 : (List<ScanListener>) CollectionsKt.toList(linkedHashSet)) {
                    scanResult.getRssi();
                    scanListener2.getClass();
                    scanListener2.onDeviceFound(bleGattClient2);
                }
            }
        }
    }
}
