/*
 * Serializer for a snapshot record with four elements: an optional, nullable file path, then a
 * required width, height and done flag. serialize writes the elements in index order. deserialize
 * reads them in whatever order the input gives and records which ones arrived in a bitmask. The
 * static block builds the shared instance and a descriptor with the element names and optional
 * flags.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class SnapshotInfoSerializer implements GeneratedSerializer {
    public static final SnapshotInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgoraRtcSnapshotInfo info = (AgoraRtcSnapshotInfo)value;
        String filePath = info.filePath;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null path is left out unless the format asks for defaults to be written; a non-null
        // path is always written. Skipping is allowed because element 0 was added as optional.
        if (output.shouldEncodeElementDefault(descriptor, 0) || filePath != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, filePath);
        }

        output.encodeIntElement(descriptor, 1, info.width);
        output.encodeIntElement(descriptor, 2, info.height);
        output.encodeBooleanElement(descriptor, 3, info.isDone);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // seen gets bit 1 for filePath, 2 for width, 4 for height and 8 for isDone, so input with
        // only width and isDone yields 10. The snapshot constructor receives this mask to tell
        // which fields were present.
        int seen = 0;
        int width = 0;
        int height = 0;
        boolean isDone = false;
        String filePath = null;

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed in so a repeated element can be merged with the
                    // value already read.
                    filePath = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, filePath);
                    seen |= 1;
                    break;
                case 1:
                    width = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    height = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    isDone = input.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The constructor's argument order (seen, width, height, filePath, isDone) differs from
        // the element order and must be kept matched.
        return new AgoraRtcSnapshotInfo(seen, width, height, filePath, isDone);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element indices 0 to 3. The path serializer is wrapped as nullable to
        // match the nullable element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    static {
        SnapshotInfoSerializer serializer = new SnapshotInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcSnapshotInfo", serializer, 4);
        d.addElement("filePath", true);
        d.addElement("width", false);
        d.addElement("height", false);
        d.addElement("isDone", false);
        descriptor = d;
    }
}
