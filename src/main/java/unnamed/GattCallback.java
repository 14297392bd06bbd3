/*
 * Receives Android BLE GATT callbacks for one BleGattClient and turns them into changes to that
 * client's state and calls to its listeners. Incoming characteristic data, from either the
 * value-on-characteristic callback or the byte-array overload, is logged and then handed to every
 * listener in a snapshot of the listener list. A finished write cancels the pending job and clears
 * the write queue's in-flight slot. On connect the client is marked connected either at once or,
 * when mtu holds 517, only after onMtuChanged reports the negotiated size. Successful service
 * discovery fills the client's service cache before listeners are told.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class GattCallback extends BluetoothGattCallback {
  public final BleGattClient connection;

  public GattCallback(BleGattClient connection) {
    super();
    this.connection = connection;
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic) {
    Log.d(Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName(),
        "Changed characteristic " + String.valueOf(characteristic != null ? characteristic.getUuid() : null));
    if (characteristic != null) {
      final byte[] data = characteristic.getValue();
      // Data is forwarded only when both the characteristic and its value are non-null; otherwise
      // only the log line runs.
      if (data != null) {
        AppHelper.debugMessage(2, "Received data from characteristic(" + characteristic.getUuid() + ")." +
                " size: " + data.length + "\n" +
                " data" + " -> " + ArraysKt.joinToString(data, ",", "", "", -1, "...", new IndexedLambda(18)), Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName());
        // Iterates a copy of the list, so a listener that adds or removes listeners during the
        // callback does not disturb the loop.
        Iterator iterator = CollectionsKt.toList(this.connection.listeners).iterator();
        while (iterator.hasNext()) {
          ((BleGattListener) iterator.next()).onDataReceived(this.connection, data);
        }
      }
    }
  }

  /**
   * 发送结果回调
   */
  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic, int status) {
    Log.i(Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName(),
        "Write data to characteristic(" + String.valueOf(characteristic != null ? characteristic.getUuid() : null)
            + "). status: " + status);
    // The write counts as finished whatever the status, so the pending job is cancelled and both
    // slots are cleared; status is only logged.
    Job pendingWrite = this.connection.pendingJob;
    if (pendingWrite != null) {
      pendingWrite.cancel(null);
    }
    this.connection.pendingJob = null;
    this.connection.writeQueue.clearInFlight();
  }

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    gatt.getClass();
    Log.d(Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName(),
        "Peripheral changed status from " + status + " to " + newState);
    switch (newState) {
      case 0: // BluetoothProfile.STATE_DISCONNECTED
        // Pending writes are cancelled before the client is marked disconnected.
        this.connection.cancelPendingWrites();
        this.connection.updateConnectionState(false);
        break;
      case 2: // BluetoothProfile.STATE_CONNECTED
        // When the stored mtu equals 517, a coroutine on the IO dispatcher runs MtuRequestTask and
        // the connected state is left to onMtuChanged; otherwise the link is reported connected
        // right away.
        if (517 == this.connection.mtu) {
          Dispatchers dispatcher = Dispatchers.INSTANCE;
          BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MtuRequestTask(gatt, this.connection, null, 3));
        } else {
          this.connection.updateConnectionState(true);
        }
        break;
    }
    // Cleared for every newState, including the values other than 0 and 2, which the switch
    // ignores.
    this.connection.connecting = false;
  }

  @Override
  public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    super.onMtuChanged(gatt, mtu, status);
    AppHelper.debugLazy(new MtuChangedMessage(status, mtu));

    // Stores the negotiated MTU minus 3; for example, 517 becomes 514. Because of this the stored
    // value no longer equals 517, so a later connect skips the MTU request.
    this.connection.mtu = mtu - 3;
    this.connection.updateConnectionState(true);
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    gatt.getClass();
    Log.i(Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName(),
        "Discovered the service of peripheral " + this.connection.device.getName()
            + " (" + this.connection.device.getAddress() + "). status: " + status);
    // On any other status the cache is left untouched and no listener is called.
    if (status == BluetoothGatt.GATT_SUCCESS) {
      Iterable services = gatt.getServices();
      services.getClass();
      Iterator iterator = services.iterator();
      if (iterator.hasNext()) {
        do {
          BluetoothGattService gattService = (BluetoothGattService)iterator.next();
          Log.i(Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName(),
              "Service " + gattService.getUuid());
          String uuid = gattService.getUuid().toString();
          uuid.getClass();
          // Keyed by the service UUID string. An entry that is already cached is kept, so
          // rediscovery does not replace existing BleGattService wrappers.
          if (!this.connection.cache.containsKey(uuid)) {
            this.connection.cache.put(uuid, new BleGattService(gattService));
          }
        }
        while(iterator.hasNext());
      }
      // Listeners are called only after the whole cache is filled, again through a snapshot of the
      // list.
      Iterator listeners = CollectionsKt.toList(this.connection.listeners).iterator();
      while (listeners.hasNext()) {
        ((BleGattListener) listeners.next()).onServicesDiscovered(this.connection);
      }
    }
  }

  /**
   * Overload that receives the value as a parameter instead of reading characteristic.getValue();
   * it requires all three arguments to be non-null.
   */
  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
    gatt.getClass();
    characteristic.getClass();
    value.getClass();
    AppHelper.debugMessage(2, "Received data from characteristic(" + characteristic.getUuid() + ")." +
            " size: " + value.length + "\n" +
            " data" + " -> " + ArraysKt.joinToString(value, ",", "", "", -1, "...", new IndexedLambda(19)), Reflection.getOrCreateKotlinClass(GattCallback.class).getSimpleName());
    Iterator iterator = CollectionsKt.toList(this.connection.listeners).iterator();
    while (iterator.hasNext()) {
      ((BleGattListener) iterator.next()).onDataReceived(this.connection, value);
    }
  }

}
