/*
 * Serializes a time-based date-time unit as a structure holding one long element, its length in
 * nanoseconds, at index 0. The descriptor comes from a lazy value shared by every call. Decoding
 * reads elements until the end marker and builds the unit only if the nanoseconds element
 * appeared.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.MissingFieldException;
import kotlinx.datetime.DateTimeUnit;

public final class DurationNanosSerializer implements KSerializer {
    public static final DurationNanosSerializer INSTANCE = new DurationNanosSerializer();
    /**
     * PUBLICATION mode lets concurrent first calls run the initializer more than once, but every
     * caller then sees the first stored descriptor.
     */
    public static final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OffsetPattern.DESCRIPTOR_INITIALIZER);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DateTimeUnit.TimeBased value = (DateTimeUnit.TimeBased) obj;
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeLongElement(INSTANCE.getDescriptor(), 0, value.getNanoseconds());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        long nanoseconds = 0;
        boolean found = false;
        while (true) {
            DurationNanosSerializer durationNanosSerializer = INSTANCE;
            int index = compositeDecoder.decodeElementIndex(durationNanosSerializer.getDescriptor());
            if (index == -1) {
                break;
            }
            if (index != 0) {
                IndexErrors.throwUnknownIndex(index);
                // throw null keeps this branch from falling through if the helper ever returns.
                throw null;
            }
            nanoseconds = compositeDecoder.decodeLongElement(durationNanosSerializer.getDescriptor(), 0);
            // A repeated element overwrites the earlier value, so the last one wins.
            found = true;
        }
        compositeDecoder.endStructure(descriptor);
        if (found) {
            return new DateTimeUnit.TimeBased(nanoseconds);
        }
        // Input with no nanoseconds element, such as an empty JSON object, ends here.
        throw new MissingFieldException("nanoseconds", getDescriptor().getSerialName());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptorLazy.getValue();
    }
}
