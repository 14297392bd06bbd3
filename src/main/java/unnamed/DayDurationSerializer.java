package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of DayDuration: the unit is written as its number of days. */
public final class DayDurationSerializer implements KSerializer<DayDuration> {

    public static final DayDurationSerializer INSTANCE = new DayDurationSerializer();

    private final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.DayDuration", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, DayDuration value) {
        encoder.encodeInt(value.days);
    }

    @Override
    public DayDuration deserialize(Decoder decoder) {
        // The constructor refuses a count that is not positive.
        return new DayDuration(decoder.decodeInt());
    }
}
