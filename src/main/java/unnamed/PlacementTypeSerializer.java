package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of PlacementType: writes a placement as its code; a code no placement has is an error. */
public final class PlacementTypeSerializer implements KSerializer<PlacementType> {
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.PlacementType", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlacementType value) {
        encoder.encodeInt(value.getCode());
    }

    @Override
    public PlacementType deserialize(Decoder decoder) {
        int code = decoder.decodeInt();
        for (PlacementType type : PlacementType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new SerializationException("Unknown PlacementType code " + code);
    }
}
