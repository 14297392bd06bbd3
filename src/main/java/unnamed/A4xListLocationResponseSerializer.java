/*
 * Encodes and decodes A4xListLocationResponse as three elements: an int result at index 0, which
 * must be present on input, and nullable msg and data at indices 1 and 2, which may be absent. The
 * descriptor's element order, the indices used in serialize and deserialize, and the order of
 * childSerializers must all agree. The serializer for data comes lazily from slot 2 of
 * A4xListLocationResponse.CHILD_SERIALIZERS. deserialize gathers the values together with a
 * bitmask of the indices it saw and passes both to the response constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class A4xListLocationResponseSerializer implements ChildrenSerializer {
    public static final A4xListLocationResponseSerializer INSTANCE = new A4xListLocationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xListLocationResponse", INSTANCE, 3);
        // false marks result as required, while true marks msg and data as optional.
        pluginGeneratedSerialDescriptor.addElement("result", false);
        pluginGeneratedSerialDescriptor.addElement("msg", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        A4xListLocationResponse a4xListLocationResponse = (A4xListLocationResponse) obj;
        a4xListLocationResponse.getClass();
        SerialDescriptor serialDescriptor = A4xListLocationResponseSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValue2Arr = A4xListLocationResponse.CHILD_SERIALIZERS;
        int result = a4xListLocationResponse.result;
        List list = a4xListLocationResponse.data;
        String str = a4xListLocationResponse.msg;
        beginStructure.encodeIntElement(serialDescriptor, 0, result);
        // A null msg is skipped unless the encoder asks for default values to be written, and the
        // same rule applies to data below.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || list != null) {
            // Slot 2 of CHILD_SERIALIZERS holds the list serializer, which is resolved on first
            // use.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazyValue2Arr[2].getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = A4xListLocationResponse.CHILD_SERIALIZERS;
        // The index order mirrors the descriptor: result, then nullable msg, then nullable data.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyValue2Arr[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = A4xListLocationResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyValue2Arr = A4xListLocationResponse.CHILD_SERIALIZERS;
        boolean beginStructure2 = true;
        int i = 0;
        String str = null;
        List list = null;
        int i2 = 0;
        while (beginStructure2) {
            // The decoder may yield elements in any order, and -1 marks the end of the structure.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Bit 1 stands for result, 2 for msg and 4 for data; for example, input with
                    // result and data gives a mask of 5.
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i2 |= 2;
                } else if (decodeElementIndex != 2) {
                    // An unknown index throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazyValue2Arr[2].getValue(), list);
                    i2 |= 4;
                }
            } else {
                beginStructure2 = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields that never arrived stay at 0 or null here, and the mask tells the constructor
        // which ones were supplied.
        return new A4xListLocationResponse(i2, i, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
