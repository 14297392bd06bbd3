package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of SessionMode: writes a mode as its int value; a value no mode has reads as Unknown. */
public final class SessionModeSerializer implements KSerializer<SessionMode> {
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.SessionMode", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SessionMode value) {
        encoder.encodeInt(value.getValue());
    }

    @Override
    public SessionMode deserialize(Decoder decoder) {
        int value = decoder.decodeInt();
        for (SessionMode mode : SessionMode.values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return SessionMode.Unknown;
    }
}
