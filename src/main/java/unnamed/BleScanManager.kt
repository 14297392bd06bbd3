package unnamed

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.IntentFilter
import android.os.Build
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.Job

/**
 * Bluetooth LE scanning and adapter state for the app (the Bluetooth role that AuthManager.kt's
 * Application constructor, stopScan and updateState describe). Field names are the ones its callers
 * use: [cacheProvider] holds the scan listeners, [scope] the GATT client kept for each scanned
 * address, [helper] the device name prefix a scan result must start with (null: any device).
 */
class BleScanManager(application: Application) {
    @JvmField val context: Application = application
    /** Listeners told of each device the scan finds. */
    @JvmField val cacheProvider = LinkedHashSet<ScanListener>()
    /** The adapter state last reported by the state receiver or the scan callback. */
    @JvmField var state: DevicePowerState = DevicePowerState.Unknown
    @JvmField val store: BluetoothManager = application.getSystemService("bluetooth") as BluetoothManager
    /** GATT client per scanned device address. */
    @JvmField val scope = LinkedHashMap<String, BleGattClient>()
    /** Name prefix a found device must have; null while no scan is running. */
    @JvmField var helper: String? = null
    /** The job that ends a scan started with a timeout. */
    @JvmField var dispatcher: Job? = null
    @JvmField val callback = BleScanCallback(this)

    init {
        application.registerReceiver(
            MultiActionReceiver(this, 0),
            IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        )
    }

    fun stopBluetoothScan() {
        helper = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        store.adapter?.bluetoothLeScanner?.stopScan(callback)
    }

    companion object {
        @JvmStatic
        fun updateState(manager: BleScanManager, state: DevicePowerState) {
            val changed = manager.state != state
            manager.state = state
            if (changed) {
                val listeners = manager.cacheProvider.toList()
                for (listener in listeners) {
                    if (state == DevicePowerState.PowerOn || state == DevicePowerState.Resetting) {
                        continue
                    }
                    // Every connected device is dropped, as BleWifiCoroutine does for all but one.
                    val connections = BleSharedState.devices
                    val size = connections.size
                    var index = 0
                    while (index < size) {
                        val connection = connections[index]
                        index++
                        (connection as DeviceInterface).disconnect()
                    }
                    BleSharedState.devices.clear()
                }
            }
        }
    }
}
