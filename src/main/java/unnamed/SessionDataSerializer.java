package unnamed;

import java.util.Map;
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
 * Serializer for SessionData: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 1). Every element is written, nulls too.
 */
public final class SessionDataSerializer implements GeneratedSerializer {
    public static final SessionDataSerializer INSTANCE = new SessionDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SessionData", INSTANCE, 3);
        d.addElement("sessionDetails", false);
        d.addElement("backgroundTime", true);
        d.addElement("processDataMap", true);
        descriptor = d;
    }

    private SessionDataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable((KSerializer) SessionDetails.Companion.serializer()),
            BuiltinSerializersKt.getNullable((KSerializer) BackgroundTime.Companion.serializer()),
            BuiltinSerializersKt.getNullable((KSerializer) SessionData.fieldSerializers[2].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionData self = (SessionData) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) SessionDetails.Companion.serializer()), self.sessionDetails);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) BackgroundTime.Companion.serializer()), self.backgroundTime);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) SessionData.fieldSerializers[2].getValue()), self.processDataMap);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        SessionDetails sessionDetails = null;
        BackgroundTime backgroundTime = null;
        Map processDataMap = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    sessionDetails = (SessionDetails) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) SessionDetails.Companion.serializer()), sessionDetails);
                    seenMask |= 1;
                    break;
                case 1:
                    backgroundTime = (BackgroundTime) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) BackgroundTime.Companion.serializer()), backgroundTime);
                    seenMask |= 2;
                    break;
                case 2:
                    processDataMap = (Map) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) SessionData.fieldSerializers[2].getValue()), processDataMap);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SessionData(seenMask, sessionDetails, backgroundTime, processDataMap);
    }
}
