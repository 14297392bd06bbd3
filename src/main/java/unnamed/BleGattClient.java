/*
 * Wraps one Bluetooth LE GATT connection to a single device: connect opens it with the stored
 * callback, disconnect tears it down and drops queued writes, and connection changes are reported
 * to the listeners set. Outgoing data goes through enqueueWrite into writeQueue, which sends each
 * request via the static writeNow. Every successful write replaces pendingJob with a freshly
 * launched coroutine in scope. Shared state such as gatt, mtu and the connection flags lives in
 * plain fields, while the write queue's list is changed under its lock.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.ArrayDeque;

public final class BleGattClient implements BleGattBase {
    public final Application application;
    public final GattCallback callback;
    /**
     * connected and connecting together gate connect: it refuses while either is true.
     */
    public boolean connected;
    public boolean connecting;
    public final LinkedHashMap cache;
    public BluetoothGatt gatt;
    public final LinkedHashSet listeners;
    public int mtu;
    /**
     * Job launched after the latest successful write; the next successful write or
     * cancelPendingWrites cancels it.
     */
    public Job pendingJob;
    public final CoroutineScope scope;
    public final BluetoothDevice device;
    public final BleWriteQueue writeQueue;
    /** The characteristic the device notifies on, picked from its service by BleGattCallbacks. */
    public BleCharacteristic notifyCharacteristic;
    /** The status BleGattCallbacks reads for the device's service (serviceUuidStatus). */
    public int serviceStatus;

    public BleGattClient(Application application, BluetoothDevice bluetoothDevice) {
        this.application = application;
        this.device = bluetoothDevice;
        // A supervisor job keeps one failing child coroutine from cancelling the others in scope,
        // which runs on the default dispatcher.
        kotlin.coroutines.CoroutineContext context = SupervisorKt.SupervisorJob(null);
        Dispatchers dispatcherHolder = Dispatchers.INSTANCE;
        this.scope = CoroutineScopeKt.CoroutineScope(context.plus(Dispatchers.getDefault()));
        BleWriteQueue sourceConfig = new BleWriteQueue();
        // Each queued request is sent through the static writeNow.
        sourceConfig.sender = (kotlin.jvm.functions.Function1<BleWriteRequest, Boolean>) request -> writeNow(this, request);
        sourceConfig.sentListener = new BleWriteSentLogger(16);
        sourceConfig.sendCondition = new WriteWithoutResponseGate(17);
        sourceConfig.lock = new ReentrantLock();
        sourceConfig.pending = new ArrayDeque();
        this.writeQueue = sourceConfig;
        this.cache = new LinkedHashMap();
        this.listeners = new LinkedHashSet();
        // Starting MTU value; disconnect puts it back to the same 517.
        this.mtu = 517;
        this.callback = new GattCallback(this);
    }

    public static final boolean writeNow(BleGattClient client, BleWriteRequest writeRequest) {
        int gattWriteType;
        BleCharacteristic characteristicHolder = writeRequest.characteristic;
        WriteType writeType = writeRequest.writeType;
        byte[] data = writeRequest.data;
        BluetoothGattCharacteristic characteristic = characteristicHolder.characteristic;
        String tag = Reflection.getOrCreateKotlinClass(BleGattClient.class).getSimpleName();
        String name = characteristicHolder.getName();
        int length = data.length;
        // Each byte is rendered by the formatter and joined with commas; a limit of -1 means the
        // list is never truncated.
        String joined = ArraysKt.joinToString(data, ",", "", "", -1, "...", new ByteHexFormatter(17));
        SdkLogger.debugMessage(2, LogUtils.newBuilderMixed(length, "Write data to characteristic(", name, "). size: ", "\n data -> ").append(joined).toString(), tag);
        boolean success = true;
        // Android 13 and later use the overload that takes the data and write type and returns a
        // status code; older releases set value and write type on the characteristic itself and
        // get a boolean back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BluetoothGatt bluetoothGatt = client.gatt;
            if (bluetoothGatt != null) {
                switch (writeType) {
                    case WithResponse:
                        gattWriteType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
                        break;
                    case WithoutResponse:
                        gattWriteType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
                        break;
                    default:
                        UnmatchedBranch.unreachable();
                        return false;
                }
                // A non-zero status code means the write was not started
                if (bluetoothGatt.writeCharacteristic(characteristic, data, gattWriteType) != BluetoothStatusCodes.SUCCESS) {
                    success = false;
                }
            } else {
                // Without an open gatt nothing is sent and no job is started.
                success = false;
            }
        } else {
            characteristic.setValue(data);
            switch (writeType) {
                case WithResponse:
                    // 2 and 1 are the values of WRITE_TYPE_DEFAULT and WRITE_TYPE_NO_RESPONSE, the
                    // same mapping as the branch above.
                    gattWriteType = 2;
                    break;
                case WithoutResponse:
                    gattWriteType = 1;
                    break;
                default:
                    UnmatchedBranch.unreachable();
                    return false;
            }
            characteristic.setWriteType(gattWriteType);
            BluetoothGatt bluetoothGatt2 = client.gatt;
            if (bluetoothGatt2 == null || !bluetoothGatt2.writeCharacteristic(characteristic)) {
                success = false;
            }
        }
        // Only a write the stack accepted cancels the previous job and launches a new one, so at
        // most one such job is tracked at a time.
        if (success) {
            Job workJob = client.pendingJob;
            if (workJob != null) {
                workJob.cancel(null);
            }
            client.pendingJob = BuildersKt.launch(client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(client, null, 2));
        }
        return success;
    }

    public final boolean connect() {
        // Returns false with no side effects while a connection exists or is being set up;
        // otherwise marks connecting and keeps the returned gatt. autoConnect is false, so the
        // stack tries a direct connection.
        if (this.connected || this.connecting) {
            return false;
        }
        this.connecting = true;
        this.gatt = this.device.connectGatt(this.application, false, this.callback);
        return true;
    }

    public final void disconnect() {
        // Order matters: queued writes and pendingJob are dropped before the gatt is closed, and
        // gatt is nulled before updateConnectionState so listeners see it as already closed.
        this.connecting = false;
        this.mtu = 517;
        cancelPendingWrites();
        BluetoothGatt bluetoothGatt = this.gatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        this.gatt = null;
        updateConnectionState(false);
    }

    public final String getAddress() {
        return this.device.getAddress().toString();
    }

    public final void cancelPendingWrites() {
        Job workJob = this.pendingJob;
        if (workJob != null) {
            workJob.cancel(null);
        }
        this.pendingJob = null;
        BleWriteQueue sourceConfig = this.writeQueue;
        // Clearing the queue and resetting inFlight happen under the queue's lock, which is
        // released on both the normal and the throwing path.
        ReentrantLock reentrantLock = (ReentrantLock) sourceConfig.lock;
        reentrantLock.lock();
        try {
            ((ArrayDeque) sourceConfig.pending).clear();
            sourceConfig.inFlight = null;
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /** Keeps the characteristic the device notifies on and turns its notifications on. */
    public final void setNotifyCharacteristic(BleCharacteristic characteristic) {
        this.notifyCharacteristic = characteristic;
        enableNotifications(characteristic);
    }

    public final boolean enableNotifications(BleCharacteristic characteristicHolder) {
        BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristicHolder.characteristic;
        BluetoothGatt bluetoothGatt = this.gatt;
        boolean enabled = false;
        // True only when a gatt is open and the local notification switch was accepted; descriptor
        // writes happen only then, and their results do not change the return value.
        if (bluetoothGatt != null && bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true)) {
            enabled = true;
        }
        if (enabled) {
            List<BluetoothGattDescriptor> descriptors = bluetoothGattCharacteristic.getDescriptors();
            descriptors.getClass();
            // Every descriptor of the characteristic gets ENABLE_NOTIFICATION_VALUE, through the
            // value-taking overload on Android 13 and later or by setting the value first on older
            // releases.
            for (BluetoothGattDescriptor bluetoothGattDescriptor : descriptors) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BluetoothGatt bluetoothGatt2 = this.gatt;
                    if (bluetoothGatt2 != null) {
                        bluetoothGatt2.writeDescriptor(bluetoothGattDescriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                } else {
                    bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    BluetoothGatt bluetoothGatt3 = this.gatt;
                    if (bluetoothGatt3 != null) {
                        bluetoothGatt3.writeDescriptor(bluetoothGattDescriptor);
                    }
                }
            }
        }
        return enabled;
    }

    public final void updateConnectionState(boolean isConnected) {
        SdkLogger.infoLazy(new GattStateMessage(0, isConnected));
        // Listeners run only on a real change, so repeated calls with the same state just log.
        boolean changed = this.connected != isConnected;
        this.connected = isConnected;
        if (changed) {
            // Iterates a copy of the set, so a listener may add or remove listeners while being
            // called.
            for (BleGattListener stateListener : (List<BleGattListener>) CollectionsKt.toList(this.listeners)) {
                if (isConnected) {
                    stateListener.onConnected(this);
                } else {
                    // The second argument is true when gatt is already null, as it is when the
                    // call comes from disconnect.
                    stateListener.onDisconnected(this, this.gatt == null);
                }
            }
        }
    }

    public final boolean enqueueWrite(byte[] data, BleCharacteristic characteristicHolder, WriteType writeType) {
        writeType.getClass();
        // An empty payload is rejected and never queued.
        if (data.length == 0) {
            return false;
        }
        BleWriteQueue sourceConfig = this.writeQueue;
        sourceConfig.getClass();
        BleWriteRequest writeRequest = new BleWriteRequest(data, characteristicHolder, writeType);
        ReentrantLock reentrantLock = (ReentrantLock) sourceConfig.lock;
        reentrantLock.lock();
        try {
            ((ArrayDeque) sourceConfig.pending).addLast(writeRequest);
        } finally {
            reentrantLock.unlock();
        }
        // The request is appended under the lock, then drainQueue runs after the lock is released;
        // its result is what the caller gets.
        return sourceConfig.drainQueue();
    }
}
