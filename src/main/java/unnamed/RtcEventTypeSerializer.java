package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of RtcEventType: writes a type as its code; a code no type has reads as Unknown. */
public final class RtcEventTypeSerializer implements KSerializer<RtcEventType> {
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.RtcEventType", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, RtcEventType value) {
        encoder.encodeInt(value.getCode());
    }

    @Override
    public RtcEventType deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        for (RtcEventType type : RtcEventType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return RtcEventType.Unknown;
    }
}
