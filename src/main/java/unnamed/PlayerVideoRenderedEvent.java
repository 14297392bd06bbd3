package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * "Video rendered" event sent to the Flutter side as JSON (FKBridgePlayerVideoRenderedEventSerializer):
 * the serial number, the event type (PlayerVideoRendered), the frame's pts, whether it has an OSD,
 * and the sensor id.
 */
public final class PlayerVideoRenderedEvent {
    /** Element serializers; only eventType (index 1) needs one of its own. */
    public static final Lazy[] serializers = new Lazy[]{
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("com.netviewtech.sdk.flutter.player.FKBridgePlayerEventType", PlayerEvent.values())),
            null,
            null,
            null
    };
    public static final Companion Companion = new Companion();

    public final String serialNumber;
    public final PlayerEvent eventType;
    public final long pts;
    public final boolean hasOSD;
    public final int sensorId;

    public PlayerVideoRenderedEvent(long pts, int sensorId, String serialNumber, boolean hasOSD) {
        this.serialNumber = serialNumber;
        this.eventType = PlayerEvent.PlayerVideoRendered;
        this.pts = pts;
        this.hasOSD = hasOSD;
        this.sensorId = sensorId;
    }

    /** Decoded form: mask has bit i set for each element i read; all five are required. */
    public PlayerVideoRenderedEvent(int mask, String serialNumber, PlayerEvent eventType, long pts, boolean hasOSD, int sensorId) {
        if ((mask & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(mask, 31, FKBridgePlayerVideoRenderedEventSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = serialNumber;
        this.eventType = eventType;
        this.pts = pts;
        this.hasOSD = hasOSD;
        this.sensorId = sensorId;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return FKBridgePlayerVideoRenderedEventSerializer.INSTANCE;
        }
    }
}
