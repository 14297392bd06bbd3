package unnamed;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * A device manager event for the Flutter side (com.netviewtech.sdk.device.manager.DeviceManagerEvent):
 * its type, the device's serial number, a reason code and JSON data. DeviceManagerEventSerializer
 * reads and writes it.
 */
public final class DeviceEventInfo {
    /** Child serializers looked up lazily; slot 0 is the event type's. */
    public static final Lazy[] lazyFields = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer(
                    "com.netviewtech.sdk.device.manager.DeviceManagerEventType", DeviceManagerEventType.values())),
            null, null, null};

    public final DeviceManagerEventType type;
    public final String serialNumber;
    public final Integer reason;
    public final String data;

    public DeviceEventInfo(DeviceManagerEventType type, String serialNumber, Integer reason, String data) {
        this.type = type;
        this.serialNumber = serialNumber;
        this.reason = reason;
        this.data = data;
    }

    public DeviceEventInfo(DeviceManagerEventType type, String serialNumber, String data) {
        this(type, serialNumber, null, data);
    }

    public DeviceEventInfo(DeviceManagerEventType type, String serialNumber) {
        this(type, serialNumber, null, null);
    }

    public DeviceEventInfo(DeviceManagerEventType type) {
        this(type, null, null, null);
    }

    /** Used by DeviceManagerEventSerializer; seen has bit i set for each element i that was read. */
    public DeviceEventInfo(int seen, DeviceManagerEventType type, String serialNumber, Integer reason, String data) {
        if ((seen & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    DeviceManagerEventSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.serialNumber = (seen & 2) != 0 ? serialNumber : null;
        this.reason = (seen & 4) != 0 ? reason : null;
        this.data = (seen & 8) != 0 ? data : null;
    }

    public static KSerializer serializer() {
        return DeviceManagerEventSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceEventInfo)) return false;
        DeviceEventInfo that = (DeviceEventInfo) other;
        return type == that.type && Objects.equals(serialNumber, that.serialNumber)
                && Objects.equals(reason, that.reason) && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, serialNumber, reason, data);
    }

    @Override
    public String toString() {
        return "DeviceManagerEvent(type=" + type + ", serialNumber=" + serialNumber + ", reason=" + reason + ", data=" + data + ")";
    }
}
