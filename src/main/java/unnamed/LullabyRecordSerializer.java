/*
 * Writes and reads a six-element file record made of two longs and four strings: modification
 * time, date-time text, file path, byte size and two checksums. Every element is declared
 * required, so serialize writes all six in index order. deserialize accepts them in any order,
 * tracks which arrived in a bitmask, and passes that mask with the values to the LullabyRecord
 * constructor. Both directions share the descriptor from the static block, whose element order
 * defines indices 0 to 5.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LullabyRecordSerializer implements GeneratedSerializer {
    public static final LullabyRecordSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows indices 0 to 5: long, string, string, long, string, string.
        return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LullabyRecord value = (LullabyRecord) o;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // There is no null or default check: each field is written unconditionally, so every
        // record produces all six elements.
        output.encodeLongElement(serialDescriptor, 0, value.lastModified);
        output.encodeStringElement(serialDescriptor, 1, value.dateTime);
        output.encodeStringElement(serialDescriptor, 2, value.filePath);
        output.encodeLongElement(serialDescriptor, 3, value.byteSize);
        output.encodeStringElement(serialDescriptor, 4, value.md5Checksum);
        output.encodeStringElement(serialDescriptor, 5, value.sha256Checksum);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Absent longs stay 0 and absent strings stay null, so only the mask shows whether such a
        // value was actually read.
        long lastModified = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        long bytesSize = 0;
        boolean z = true;
        int i = 0;
        String dateTime = null;
        String filePath = null;
        String md5 = null;
        String sha256 = null;

        while (z) {
            int index = input.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop.
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    lastModified = input.decodeLongElement(serialDescriptor, 0);
                    // Each index sets bit 1 << index, so a record carrying all six elements yields
                    // i = 63.
                    i |= 1;
                    break;
                case 1:
                    dateTime = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    filePath = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    bytesSize = input.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    md5 = input.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    sha256 = input.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The argument order differs from the element order: both longs come before the four
        // strings, so bytesSize comes second here although byteSize is element 3.
        return new LullabyRecord(i, lastModified, bytesSize, dateTime, filePath, md5, sha256);
    }

    static {
        LullabyRecordSerializer lullabyRecordSerializer = new LullabyRecordSerializer();
        INSTANCE = lullabyRecordSerializer;
        // Each element is added with optional set to false, which marks all six as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.lullaby.LullabyRecord", lullabyRecordSerializer, 6);
        generatedDescriptor.addElement("lastModified", false);
        generatedDescriptor.addElement("dateTime", false);
        generatedDescriptor.addElement("filePath", false);
        generatedDescriptor.addElement("byteSize", false);
        generatedDescriptor.addElement("md5Checksum", false);
        generatedDescriptor.addElement("sha256Checksum", false);
        descriptor = generatedDescriptor;
    }
}
