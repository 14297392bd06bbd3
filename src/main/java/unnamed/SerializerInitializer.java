package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Builds a serializer on first use, for the lazy delegates and child-serializer slots that
 * generated code keeps; the number names the use (11, 12: DeviceRecord2's status and AI labels;
 * 19: DeviceOtaFailReason; 20: DeviceOtaStatus; 22: JoyStartChatRequest's files, as JSON objects).
 */
public final class SerializerInitializer implements Function0<Object> {
    private final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return PayloadSource.Companion.serializer();
            case 12:
                return new ArrayListSerializer(MotionNotificationAILabel.Companion.serializer());
            case 19:
                return DeviceOtaFailReason.serializer();
            case 20:
                return DeviceOtaStatus.createSerializer();
            case 22:
                return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No serializer numbered " + kind);
        }
    }
}
