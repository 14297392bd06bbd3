package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The service UUIDs a BLE scan looks for and a connection accepts (BleSharedState.serviceUuids is
 * extras followed by defaults): defaults are the app's device services (BleServiceTable); extras none.
 * CHOSEN: extras empty (the code shows no other service).
 */
public final class BleUuids {
    public static final List<String> defaults = CollectionsKt.plus(BleServiceTable.primaryServices, BleServiceTable.secondaryServices);
    public static final List<String> extras = CollectionsKt.emptyList();

    private BleUuids() {
    }

    /** Writes data without response to the last characteristic named uuid/shortUuid of the last listed service of client. */
    public static boolean write(BleGattClient client, byte[] data, String uuid, String shortUuid) {
        if (!client.connected) {
            return false;
        }
        List services = CollectionsKt.toList(client.cache.values());
        List<String> wanted = CollectionsKt.plus(extras, defaults);
        for (int i = services.size() - 1; i >= 0; i--) {
            BleGattService service = (BleGattService) services.get(i);
            if (!wanted.contains(service.getUuid())) {
                continue;
            }
            List<BleCharacteristic> characteristics = service.getCharacteristicList();
            for (int j = characteristics.size() - 1; j >= 0; j--) {
                BleCharacteristic characteristic = characteristics.get(j);
                if (uuid.equals(characteristic.getUuid()) || shortUuid.equals(characteristic.getUuid())) {
                    return client.enqueueWrite(data, characteristic, WriteType.WithoutResponse);
                }
            }
            return false;
        }
        return false;
    }
}
