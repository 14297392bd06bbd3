/*
 * Handles GATT lifecycle events for BLE peripherals. onConnected starts service discovery.
 * onServicesDiscovered keeps only the cached services listed in BleSharedState.serviceUuids,
 * records a status code, fills each matching service's characteristic map and forwards the service
 * to every listener's onCharacteristicDiscovered; it disconnects when nothing matched.
 * onCharacteristicDiscovered picks the notify characteristic, registers or reuses a device and
 * starts its login and ready task. onDisconnected reports that device and the remaining connected
 * list through BleSharedState.scanner.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * GATT callbacks that match peripherals to known services, pick each one's notify characteristic,
 * and keep BleSharedState.devices in step with connections.
 */
public final class BleGattCallbacks implements BleGattListener {
    @Override
    public final void onConnected(BleGattClient client) {
        AppHelper.infoMessage(AppHelper.ZERO, StringConcat.concat("Connect to ", client.device.getName(), " (", client.getAddress(), ")"), "BleDeviceManager", 2);
        BluetoothGatt gatt = client.gatt;
        // Discovery starts only when the client already holds a BluetoothGatt; with a null gatt
        // the connection is logged and nothing more happens.
        if (gatt != null) {
            gatt.discoverServices();
        }

    }

    @Override
    public final void onCharacteristicDiscovered(BleGattClient client, BleGattService service) {
        BluetoothDevice bluetoothDevice = client.device;
        String name = bluetoothDevice.getName();
        // The characteristic UUIDs are collected only for this debug log line.
        Iterable characteristics = service.getCharacteristicList();
        ArrayList uuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(characteristics, 10));
        for (BleCharacteristic characteristic : (Iterable<BleCharacteristic>) characteristics) {
            uuids.add(characteristic.getUuid());
        }
        AppHelper.debugMessage(2, "onCharacteristicDiscovered " + name + " (" + CollectionsKt.toList(uuids) + ")", "BleDeviceManager");
        String serviceUuid = service.getUuid();
        BleCharacteristic notifyCharacteristic;
        // Primary services look for FFF1 and secondary services for FFF2, each matched by its full
        // 128-bit UUID or its short form; a service in neither set is logged and skipped before
        // any device is registered.
        if (!BleServiceTable.primaryServices.contains(serviceUuid)) {
            if (!BleServiceTable.secondaryServices.contains(serviceUuid)) {
                String deviceName = bluetoothDevice.getName();
                Iterable otherCharacteristics = service.getCharacteristicList();
                ArrayList otherUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherCharacteristics, 10));
                for (BleCharacteristic characteristic : (Iterable<BleCharacteristic>) otherCharacteristics) {
                    otherUuids.add(characteristic.getUuid());
                }
                AppHelper.debugMessage(2, "onCharacteristicDiscovered " + deviceName + " (" + CollectionsKt.toList(otherUuids)
                        + ")  not match notify characteristic", "BleDeviceManager");
                return;
            }

            Iterator iterator = service.getCharacteristicList().iterator();

            // Linear search for the first characteristic whose UUID is in the list; when the
            // iterator runs out, the result is null.
            while (true) {
                BleCharacteristic candidate;
                if (iterator.hasNext()) {
                    candidate = (BleCharacteristic) iterator.next();
                    if (!CollectionsKt.listOf(new String[]{"0000fff2-0000-1000-8000-00805f9b34fb", "FFF2"}).contains(candidate.getUuid())) {
                        continue;
                    }
                } else {
                    candidate = null;
                }

                notifyCharacteristic = candidate;
                break;
            }
        } else {
            Iterator iterator = service.getCharacteristicList().iterator();

            // Same search as in the secondary branch, but for FFF1.
            while (true) {
                BleCharacteristic candidate;
                if (iterator.hasNext()) {
                    candidate = (BleCharacteristic) iterator.next();
                    if (!CollectionsKt.listOf(new String[]{"0000fff1-0000-1000-8000-00805f9b34fb", "FFF1"}).contains(candidate.getUuid())) {
                        continue;
                    }
                } else {
                    candidate = null;
                }

                notifyCharacteristic = candidate;
                break;
            }
        }

        // When nothing matched, the client keeps whatever notify characteristic it had, and the
        // device is still registered below.
        if (notifyCharacteristic != null) {
            client.setNotifyCharacteristic(notifyCharacteristic);
        }

        // Indexed search of the live list for the first device whose identifier equals the
        // client's address; with an empty list, size is 0 and match is null at once.
        ArrayList devices = BleSharedState.devices;
        int size = devices.size();
        int index = 0;
        Object match;
        do {
            if (index >= size) {
                match = null;
                break;
            }
            match = devices.get(index);
            index++;
        } while (!Intrinsics.areEqual(((DeviceInterface) match).getIdentifier(), client.getAddress()));

        DeviceInterface device = (DeviceInterface) match;
        if (device == null) {
            String uuid = service.getUuid();
            // A new device's class follows the service table: primary services get
            // ReliableConnection, and secondary ones get DeviceConnection.
            device = BleServiceTable.primaryServices.contains(uuid) ? new ReliableConnection(client) : new DeviceConnection(client);
            // Adding the device here means a later call for the same address finds and reuses this
            // object instead of creating a second one.
            BleSharedState.devices.add(device);
        }

        // Runs for every matching service, even for a device already in the list, so the login, the
        // listener and a background task happen each time.
        device.requestLogin();
        device.addListener(new DeviceEventReporter(device));
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BleDeviceReadyTask task = new BleDeviceReadyTask(device, null, 3);
        // The task runs in GlobalScope on the IO dispatcher, so no caller's scope cancels it.
        BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, task);
    }

    /**
     * This listener ignores incoming data.
     */
    @Override
    public final void onDataReceived(BleGattBase gattBase, byte[] data) {
    }

    @Override
    public final void onDisconnected(BleGattClient client, boolean graceful) {
        AppHelper.infoMessage(AppHelper.ZERO, StringConcat.concat("Disconnect to ", client.device.getName(), " (", client.getAddress(), ")"), "BleDeviceManager", 2);
        // The search runs over a copy of the shared list, so changes made to that list during the
        // scan do not affect the loop.
        Iterator iterator = CollectionsKt.toList(BleSharedState.devices).iterator();

        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Intrinsics.areEqual(((DeviceInterface) match).getIdentifier(), client.getAddress()));

        DeviceInterface device = (DeviceInterface) match;
        if (device != null) {
            // A device is reported individually only when it is known and a scanner is set.
            BleDeviceEventSender scanner = BleSharedState.scanner;
            if (scanner != null) {
                scanner.sendSerializedItem(device);
            }
        }

        // connected devices that report a non-empty name
        Iterable snapshot = CollectionsKt.toList(BleSharedState.devices);
        ArrayList connected = new ArrayList<>();
        for (Object item : snapshot) {
            DeviceInterface candidate = (DeviceInterface) item;
            if (candidate.isConnected()) {
                // The serial number decides inclusion; a null or empty value leaves out even a
                // connected device.
                String name = candidate.getSerialNumber();
                if (name != null && name.length() != 0) {
                    connected.add(item);
                }
            }
        }

        // The connected list is sent even when the disconnected device was unknown. This method
        // removes nothing from BleSharedState.devices.
        BleDeviceEventSender scanner = BleSharedState.scanner;
        if (scanner != null) {
            scanner.sendSerializedList(connected);
        }
    }

    @Override
    public final void onServicesDiscovered(BleGattBase gattBase) {
        // The cast requires every gattBase passed here to be a BleGattClient; any other type
        // throws ClassCastException.
        BleGattClient client = (BleGattClient) gattBase;
        String name = client.device.getName();
        LinkedHashMap services = client.cache;
        // The UUIDs of all cached services are gathered only for the debug log.
        Iterable serviceList = CollectionsKt.toList(services.values());
        ArrayList uuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serviceList, 10));
        for (BleGattService service : (Iterable<BleGattService>) serviceList) {
            uuids.add(service.getUuid());
        }
        AppHelper.debugMessage(2, "onServicesDiscovered " + name + " (" + CollectionsKt.toList(uuids) + ")", "BleDeviceManager");
        Iterator iterator = CollectionsKt.toList(services.values()).iterator();
        boolean found = false;

        while (iterator.hasNext()) {
            BleGattService service = (BleGattService) iterator.next();
            // Services outside BleSharedState.serviceUuids are skipped without logging.
            if (BleSharedState.serviceUuids.contains(service.getUuid())) {
                // A mapped status overwrites client.serviceStatus; when several matching services
                // have mappings, the last one in iteration order wins.
                Number status = (Integer) BleServiceTable.serviceUuidStatus.get(service.getUuid());
                if (status != null) {
                    client.serviceStatus = status.intValue();
                }

                List<BluetoothGattCharacteristic> characteristics = service.gattService.getCharacteristics();
                // A matching service with no characteristics still counts as found but notifies no
                // listener.
                if (!characteristics.isEmpty()) {
                    Map known = service.characteristics;
                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        String uuid = characteristic.getUuid().toString();
                        // Wrappers already in the map are kept, so a repeated discovery does not
                        // replace existing BleCharacteristic objects.
                        if (!known.containsKey(uuid)) {
                            known.put(uuid, new BleCharacteristic(characteristic));
                        }
                    }

                    // Listeners are iterated over a copy, so a listener may add or remove
                    // listeners during its callback.
                    Iterator listeners = CollectionsKt.toList(client.listeners).iterator();

                    while (listeners.hasNext()) {
                        ((BleGattListener) listeners.next()).onCharacteristicDiscovered(client, service);
                    }
                }
                found = true;
            }
        }

        // A peripheral that exposes none of the known services is disconnected at once.
        if (!found) {
            client.disconnect();
        }
    }
}
