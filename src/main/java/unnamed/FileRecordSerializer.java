package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of FileRecord: lastModified and size (long), name and path (string), md5 and sha256
 * (nullable string). All six are required when decoding.
 */
public final class FileRecordSerializer implements ChildrenSerializer {
    public static final FileRecordSerializer INSTANCE = new FileRecordSerializer();
    private static final SerialDescriptor descriptor;
    private static final KSerializer NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.FileRecord", INSTANCE, 6);
        d.addElement("lastModified", false);
        d.addElement("name", false);
        d.addElement("path", false);
        d.addElement("size", false);
        d.addElement("md5", false);
        d.addElement("sha256", false);
        descriptor = d;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FileRecord record = (FileRecord) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeLongElement(descriptor, 0, record.lastModified);
        out.encodeStringElement(descriptor, 1, record.name);
        out.encodeStringElement(descriptor, 2, record.path);
        out.encodeLongElement(descriptor, 3, record.size);
        out.encodeNullableSerializableElement(descriptor, 4, NULLABLE_STRING, record.md5);
        out.encodeNullableSerializableElement(descriptor, 5, NULLABLE_STRING, record.sha256);
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        long lastModified = 0L;
        String name = null;
        String path = null;
        long size = 0L;
        String md5 = null;
        String sha256 = null;
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    lastModified = in.decodeLongElement(descriptor, 0);
                    break;
                case 1:
                    name = in.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    path = in.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    size = in.decodeLongElement(descriptor, 3);
                    break;
                case 4:
                    md5 = (String) in.decodeNullableSerializableElement(descriptor, 4, NULLABLE_STRING, md5);
                    break;
                case 5:
                    sha256 = (String) in.decodeNullableSerializableElement(descriptor, 5, NULLABLE_STRING, sha256);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        if (seen != 63) {
            java.util.ArrayList<String> missing = new java.util.ArrayList<>();
            for (int i = 0; i < 6; i++) {
                if ((seen & (1 << i)) == 0) {
                    missing.add(descriptor.getElementName(i));
                }
            }
            throw new MissingFieldException(missing, descriptor.getSerialName());
        }
        return new FileRecord(lastModified, name, path, size, md5, sha256);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, string, string, LongSerializer.INSTANCE, NULLABLE_STRING, NULLABLE_STRING};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
