/*
 * Holds process-wide Bluetooth LE state in static fields: a scan manager built on the application
 * context, the known devices, and the service UUIDs used as scan filters. startScan configures and
 * starts a filtered LE scan and can arm a timeout coroutine that is kept on the scan manager. The
 * command methods look up a device in devices by serial number and send it a command payload.
 * requestWifiScan also picks the scan method from the device's features, and sendWifiCredentials
 * logs the request before sending. Each sender returns false when no device matches and otherwise
 * returns the device's send result.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BleSharedState {
    /**
     * Created in the static initializer from the SDK context, which must be an Application, or the
     * cast there fails.
     */
    public static final BleScanManager bluetoothHolder;
    public static final ArrayList devices;
    public static final ArrayList serviceUuids;
    public static BleDeviceEventSender scanner;
    public static final LinkedHashSet pendingCallbacks;
    public static int maxBatchSize;
    public static final BleGattCallbacks callback;

    static {
        Context context = SdkContext.getContext();
        context.getClass();
        bluetoothHolder = new BleScanManager((Application) context);
        devices = new ArrayList();
        List defaults = BleUuids.defaults;
        // Extras come first, then defaults; only the 36-character entries become scan filters.
        serviceUuids = new ArrayList(CollectionsKt.plus(BleUuids.extras, defaults));
        pendingCallbacks = new LinkedHashSet();
        maxBatchSize = 100;
        BleConnectListener l = new BleConnectListener();
        callback = new BleGattCallbacks();
        BleScanManager h = bluetoothHolder;
        ((LinkedHashSet) h.cacheProvider).add(l);
    }

    public static boolean sendWifiCredentials(ConnectionInfo request) {
        // Rejects a null request with a NullPointerException before anything is logged.
        request.getClass();
        AppHelper notify = AppHelper.ZERO;
        String name = request.name;
        String host = request.host;
        String region = request.region;
        String extra = request.extra;
        String payload = request.payload;
        StringBuilder stringBuilder = LogUtils.newBuilderStrings("", name, ", ssid:", host, ", lang:");
        StringFormat.appendFields(stringBuilder, region, ", key:", extra, ", region:");
        AppHelper.infoMessage(notify, stringBuilder.append(payload).toString(), null, 6);
        // The command carries the request's host, token, region, extra and payload; its result is
        // whatever sendCommand returns for the name as serial number.
        return sendCommand(new BleConnectWiFiCommand(name, new BleConnectWiFiCommandData(request.host, request.token, request.region, request.extra, request.payload)));
    }

    public static void startScan(Integer integer) {
        ArrayList uuids = serviceUuids;
        uuids.getClass();
        BluetoothManager manager = (BluetoothManager) bluetoothHolder.store;
        // From Android 12 (API S) the scan needs BLUETOOTH_SCAN. A non-zero result means not
        // granted, and the method returns without scanning or arming a timeout; earlier versions
        // skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int permission = ContextCompat.checkSelfPermission((Application) bluetoothHolder.context, "android.permission.BLUETOOTH_SCAN");
            if (permission != 0) {
                return;
            }
        }

        // Only full 128-bit UUID strings can be used as scan filters.
        ArrayList filters = new ArrayList();
        for (Object item : uuids) {
            String value = (String) item;
            if (value.length() == 36) {
                filters.add(item);
            }
        }
        // Presized to the filtered count, since the source is a collection.
        ArrayList scanFilters = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
        for (Object item : filters) {
            String uuid = (String) item;
            // UUID.fromString throws IllegalArgumentException for a 36-character string that is
            // not a valid UUID, which ends startScan before any scan starts.
            ScanFilter sf = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(UUID.fromString(uuid))).build();
            scanFilters.add(sf);
        }

        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);

        BluetoothAdapter adapter = manager.getAdapter();
        if (adapter != null) {
            boolean supported = adapter.isOffloadedScanBatchingSupported();
            if (supported) {
                // A report delay of 0 delivers each result at once instead of batching, and is
                // applied only when the adapter reports offloaded batching support.
                settingsBuilder.setReportDelay(0L);
            }
        }

        // Stops any running scan before a new one starts, so repeated calls keep a single active
        // scan on the shared callback.
        bluetoothHolder.stopBluetoothScan();
        BleScanManager ah = bluetoothHolder;
        ah.helper = "";

        BluetoothAdapter adapter2 = manager.getAdapter();
        // getBluetoothLeScanner returns null when Bluetooth is off, and then no scan is started,
        // although a timeout below may still be armed.
        BluetoothLeScanner scanner = adapter2 != null ? adapter2.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.startScan(scanFilters, settingsBuilder.build(), (BleScanCallback) ah.callback);
        }

        // Only a positive timeout replaces the timeout job. A null or non-positive value leaves
        // any earlier job in place; otherwise the old job is cancelled and a new ScanTimeoutTask
        // is launched on the default dispatcher.
        if (integer != null && integer.intValue() > 0) {
            int timeout = integer.intValue();
            Job existingJob = (Job) bluetoothHolder.dispatcher;
            if (existingJob != null) {
                existingJob.cancel(null);
            }
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            ScanTimeoutTask coroutine = new ScanTimeoutTask(timeout, null, bluetoothHolder);
            ah.dispatcher = BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, coroutine);
        }
    }

    public static boolean requestWifiScan(WifiScanRequest request) {
        AppHelper notify = AppHelper.ZERO;
        request.getClass();
        String deviceTag = request.deviceTag;
        ArrayList devices = BleSharedState.devices;
        DeviceInterface device = null;
        int i = 0;
        for (int size = devices.size(); i < size; i++) {
            Object item = devices.get(i);
            DeviceInterface candidate = (DeviceInterface) item;
            // The first device whose serial number equals the request's deviceTag is used;
            // areEqual also matches two nulls.
            if (Intrinsics.areEqual(candidate.getSerialNumber(), deviceTag)) {
                device = candidate;
                break;
            }
        }

        if (device == null) {
            AppHelper.errorMessage(6, null, "BleScanWiFi failed, device not found for request: " + request, null);
            return false;
        } else {
            List methods = device.getSupportedFeatures();
            // The V2 method is chosen only when the device lists its code among supported
            // features; a null list falls back to WIFI_SCAN.
            boolean contains = methods != null && methods.contains(RequestType.WIFI_SCAN_V2.getCode());
            RequestType scanMethod = contains ? RequestType.WIFI_SCAN_V2 : RequestType.WIFI_SCAN;
            String methodName = scanMethod.name();
            List supported = device.getSupportedFeatures();
            AppHelper.infoMessage(notify, LogUtils.newBuilderStrings("", deviceTag, ", method:", methodName, ", supported:").append(supported).append("!").toString(), null, 6);
            // sendCommand searches devices again by the command's serial number and returns the
            // send result.
            return sendCommand(new BleDeviceScanWiFiCommand(deviceTag, scanMethod));
        }
    }

    public static boolean sendCommand(BaseCommand command) {
        AppHelper notify = AppHelper.ZERO;
        ArrayList devices = BleSharedState.devices;
        DeviceInterface device = null;
        int i = 0;
        for (int size = devices.size(); i < size; i++) {
            Object item = devices.get(i);
            DeviceInterface candidate = (DeviceInterface) item;
            String tag = candidate.getSerialNumber();
            String targetTag = command.getSerialNumber();
            // The first match wins if several devices share a serial number.
            if (Intrinsics.areEqual(tag, targetTag)) {
                device = candidate;
                break;
            }
        }

        if (device == null) {
            kotlin.jvm.functions.Function0 msgFactory = () -> "BleSendCommand failed, device not found: " + command.getSerialNumber();
            // The message is built only if the logger evaluates the lambda.
            AppHelper.infoLazy(msgFactory);
            return false;
        } else {
            AppHelper.infoMessage(notify, StringFormat.concat("BleSendCommand: ", command.getSerialNumber(), ", method:", command.getMethod().name()), null, 6);
            // Returns the device's own result for sending the command payload.
            return device.sendMessage(command.getPayload());
        }
    }
}
