package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CommunityCollectionsResponse: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 1). Every element is written, nulls too.
 */
public final class CommunityCollectionsResponseSerializer implements GeneratedSerializer {
    public static final CommunityCollectionsResponseSerializer INSTANCE = new CommunityCollectionsResponseSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("CommunityCollectionsResponse", INSTANCE, 1);
        d.addElement("moments", false);
        descriptor = d;
    }

    private CommunityCollectionsResponseSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable((KSerializer) CommunityCollectionsResponse.childSerializers[0].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CommunityCollectionsResponse self = (CommunityCollectionsResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) CommunityCollectionsResponse.childSerializers[0].getValue()), self.moments);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        List moments = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    moments = (List) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) CommunityCollectionsResponse.childSerializers[0].getValue()), moments);
                    seenMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new CommunityCollectionsResponse(seenMask, moments);
    }
}
