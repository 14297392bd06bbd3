package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of SerializableSealedBase. DayDuration is its one subtype, so a value is written and read
 * as a DayDuration (DayDurationSerializer); any other subtype is refused.
 */
public final class SerializableSealedBaseSerializer implements KSerializer<SerializableSealedBase> {

    public static final SerializableSealedBaseSerializer INSTANCE = new SerializableSealedBaseSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return DayDurationSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, SerializableSealedBase value) {
        if (!(value instanceof DayDuration)) {
            throw new SerializationException("Unsupported date-based unit: " + value);
        }
        DayDurationSerializer.INSTANCE.serialize(encoder, (DayDuration) value);
    }

    @Override
    public SerializableSealedBase deserialize(Decoder decoder) {
        return DayDurationSerializer.INSTANCE.deserialize(decoder);
    }
}
