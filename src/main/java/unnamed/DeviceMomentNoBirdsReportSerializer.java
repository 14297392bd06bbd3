/*
 * Serializes DeviceMomentNoBirdsReport with kotlinx.serialization as five indexed elements:
 * serialnumber, eventTime, fileKey, birdName and an optional nullable trackId. serialize writes
 * them in index order. deserialize accepts them in any order the decoder gives, records each one
 * read in a bit mask and passes the mask to the report's constructor. childSerializers returns the
 * element serializers in the same index order, and all three operations share one descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceMomentNoBirdsReportSerializer implements GeneratedSerializer {
    public static final DeviceMomentNoBirdsReportSerializer INSTANCE = new DeviceMomentNoBirdsReportSerializer();
    /**
     * The addElement order below fixes the index that every encode and decode call uses.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.events.DeviceMomentNoBirdsReport", INSTANCE, 5);
        serialDesc.addElement("serialnumber", false);
        serialDesc.addElement("eventTime", false);
        serialDesc.addElement("fileKey", false);
        serialDesc.addElement("birdName", false);
        // Only trackId is marked optional, so input may omit it.
        serialDesc.addElement("trackId", true);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceMomentNoBirdsReport it = (DeviceMomentNoBirdsReport) value;
        // A null value throws NullPointerException here, before the structure is opened.
        it.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        String serialnumber = it.serialnumber;
        String trackId = it.trackId;
        output.encodeStringElement(descriptor2, 0, serialnumber);
        output.encodeLongElement(descriptor2, 1, it.eventTime);
        output.encodeStringElement(descriptor2, 2, it.fileKey);
        output.encodeStringElement(descriptor2, 3, it.birdName);
        // For example, a null trackId with default encoding off writes only four elements.
        if (output.shouldEncodeElementDefault(descriptor2, 4) || trackId != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, trackId);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer trackIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Positions match descriptor indexes 0 to 4, and only trackId's serializer is nullable.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, trackIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String serialnumber = null;
        long eventTime = 0L;
        String fileKey = null;
        String birdName = null;
        // Bit n is set when element n is read: all five fields give 31, and a report without
        // trackId gives 15.
        int seenMask = 0;
        String trackId = null;
        // Cleared only when the decoder returns -1 for the end of the structure.
        boolean inputLen = true;
        while (inputLen) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    inputLen = false;
                    break;
                case 0:
                    serialnumber = input.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    eventTime = input.decodeLongElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    fileKey = input.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    birdName = input.decodeStringElement(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The previously decoded trackId is passed in as the old value.
                    trackId = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, trackId);
                    seenMask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 aborts decoding and returns no object.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        // The argument order differs from the element order: eventTime goes first and the mask
        // last.
        return new DeviceMomentNoBirdsReport(eventTime, serialnumber, fileKey, birdName, trackId, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
