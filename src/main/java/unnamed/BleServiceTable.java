package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * The GATT services of the app's BLE devices. A primary service's device notifies on FFF1, writes to
 * FFF2 and speaks the reliable chunk transport (ReliableConnection); a secondary service's device
 * notifies on FFF2, writes to FFF3 and speaks the sliding-window transport (DeviceConnection).
 * serviceUuidStatus is the status BleGattCallbacks keeps on the client for each service.
 * CHOSEN: the UUIDs and status numbers (the code shows only the characteristics' UUIDs).
 */
public final class BleServiceTable {
    public static final String PRIMARY = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String SECONDARY = "0000ffe0-0000-1000-8000-00805f9b34fb";

    public static final List<String> primaryServices = CollectionsKt.listOf(PRIMARY);
    public static final List<String> secondaryServices = CollectionsKt.listOf(SECONDARY);
    public static final Map<String, Integer> serviceUuidStatus = MapsKt.mapOf(new Pair(PRIMARY, 1), new Pair(SECONDARY, 2));

    private BleServiceTable() {
    }
}
