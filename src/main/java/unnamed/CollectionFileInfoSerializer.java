package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of CollectionFileInfo. Elements in the order of its "seen" bits: fileKey (required),
 * then the optional width, height, size, streamId and source, written only when set.
 */
public final class CollectionFileInfoSerializer implements ChildrenSerializer {
    public static final CollectionFileInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CollectionFileInfoSerializer instance = new CollectionFileInfoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.CollectionFileInfo", instance, 6);
        builder.addElement("fileKey", false);
        builder.addElement("width", true);
        builder.addElement("height", true);
        builder.addElement("size", true);
        builder.addElement("streamId", true);
        builder.addElement("source", true);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String fileKey = null;
        Integer width = null;
        Integer height = null;
        Long size = null;
        Integer streamId = null;
        String source = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    fileKey = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    width = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, width);
                    seen |= 2;
                    break;
                case 2:
                    height = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, height);
                    seen |= 4;
                    break;
                case 3:
                    size = (Long) input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, size);
                    seen |= 8;
                    break;
                case 4:
                    streamId = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, streamId);
                    seen |= 16;
                    break;
                case 5:
                    source = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, source);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new CollectionFileInfo(seen, fileKey, width, height, size, streamId, source);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CollectionFileInfo info = (CollectionFileInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, info.fileKey);
        if (output.shouldEncodeElementDefault(desc, 1) || info.width != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, info.width);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || info.height != null) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, info.height);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || info.size != null) {
            output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, info.size);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || info.streamId != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, info.streamId);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || info.source != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, info.source);
        }
        output.endStructure(desc);
    }
}
