package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of QualityLevel: writes a level as its int value; a value no level has reads as Auto. */
public final class QualityLevelSerializer implements KSerializer<QualityLevel> {
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.QualityLevel", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, QualityLevel value) {
        encoder.encodeInt(value.getValue());
    }

    @Override
    public QualityLevel deserialize(Decoder decoder) {
        int value = decoder.decodeInt();
        for (QualityLevel level : QualityLevel.values()) {
            if (level.getValue() == value) {
                return level;
            }
        }
        return QualityLevel.Auto;
    }
}
