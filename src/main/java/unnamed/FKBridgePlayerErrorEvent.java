package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A player error sent to the Flutter side as JSON (FKBridgePlayerErrorEventSerializer): the
 * device's serial number, the event type (PlayerError), the error and the sensor id.
 */
public final class FKBridgePlayerErrorEvent {
    /** Element serializers; only eventType (index 1) needs one of its own. */
    public static final Lazy[] $childSerializers = new Lazy[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values())),
            null,
            null
    };

    public final String serialNumber;
    public final PlayerEvent eventType;
    public final NullableString error;
    public final int sensorId;

    public FKBridgePlayerErrorEvent(String serialNumber, NullableString error, int sensorId) {
        this.serialNumber = serialNumber;
        this.eventType = PlayerEvent.PlayerError;
        this.error = error;
        this.sensorId = sensorId;
    }

    /** Decoded form: mask has bit i set for each element i read; all four are required. */
    public FKBridgePlayerErrorEvent(int mask, String serialNumber, PlayerEvent eventType, NullableString error, int sensorId) {
        if ((mask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, FKBridgePlayerErrorEventSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = serialNumber;
        this.eventType = eventType;
        this.error = error;
        this.sensorId = sensorId;
    }

    public static KSerializer serializer() {
        return FKBridgePlayerErrorEventSerializer.INSTANCE;
    }
}
