/*
 * Converts A4xDeviceSharedUserInfoList to and from a kotlinx.serialization structure that holds
 * one optional, nullable element named list. The static block creates the single INSTANCE and a
 * descriptor that names that element. childSerializers, serialize and deserialize all take the
 * element's serializer from slot 0 of the lazy A4xDeviceSharedUserInfoList.childSerializers array.
 * Decoding records which elements arrived in a bit mask and passes it, with the value, to the
 * class constructor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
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

public final class A4xDeviceSharedUserInfoListSerializer implements GeneratedSerializer {
    public static final A4xDeviceSharedUserInfoListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set first because the descriptor constructor below takes it as an argument
        // and would otherwise receive null.
        INSTANCE = new A4xDeviceSharedUserInfoListSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.a4x.http.api.A4xDeviceSharedUserInfoList",
                INSTANCE,
                1
        );
        // true marks list as optional, so input may omit it; deserialize then leaves list null and
        // bit 0 of the mask clear.
        pluginDescriptor.addElement("list", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        // The lazy serializer is wrapped as nullable here, which matches the nullable encode and
        // decode calls below.
        serializers[0] = BuiltinSerializersKt.getNullable((KSerializer) A4xDeviceSharedUserInfoList.childSerializers[0].getValue());
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        A4xDeviceSharedUserInfoList value = (A4xDeviceSharedUserInfoList) value0;
        // Calling getClass throws NullPointerException at once if value is null.
        value.getClass();
        List list = value.list;
        SerialDescriptor descriptor = A4xDeviceSharedUserInfoListSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        
        Lazy[] childSerializers = A4xDeviceSharedUserInfoList.childSerializers;

        // A null list is written only when shouldEncodeElementDefault returns true; a non-null list is
        // always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || list != null) {
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = A4xDeviceSharedUserInfoListSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = A4xDeviceSharedUserInfoList.childSerializers;
        List list = null;
        // Bit 0 set means the list element was read, even if its value was null; empty input gives
        // 0, and input containing list gives 1.
        int bitMask = 0;
        boolean keepGoing = true;
        // read elements until the decoder reports the end with -1
        while (keepGoing) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    // The current list is passed as the previous value, which the decoder may use
                    // if the element appears again.
                    list = (List) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than -1 or 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        return new A4xDeviceSharedUserInfoList(bitMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
