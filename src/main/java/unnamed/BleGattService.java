package unnamed;

import android.bluetooth.BluetoothGattService;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A discovered GATT service and the characteristics found on it so far, keyed by UUID string. */
public final class BleGattService {
    public final BluetoothGattService gattService;
    public final Map<String, BleCharacteristic> characteristics = new LinkedHashMap<>();

    public BleGattService(BluetoothGattService gattService) {
        this.gattService = gattService;
    }

    public String getUuid() {
        return gattService.getUuid().toString();
    }

    public List<BleCharacteristic> getCharacteristicList() {
        return new ArrayList<>(characteristics.values());
    }
}
