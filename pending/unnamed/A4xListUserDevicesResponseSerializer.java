/*
 * Reads and writes A4xListUserDevicesResponse with kotlinx.serialization as a structure of three
 * elements: result as an int, msg as a nullable string and data as a nullable ResponseData. The
 * static block builds the shared descriptor once. Both deserialize and serialize open a composite
 * on that descriptor, handle the elements by index 0 to 2, then close it. childSerializers must
 * list its serializers in the same index order as the descriptor's elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class A4xListUserDevicesResponseSerializer implements ChildrenSerializer {
    public static final A4xListUserDevicesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer msgSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer dataSerializer = BuiltinSerializersKt.getNullable(ResponseDataSerializer.INSTANCE);
        return new KSerializer[] { IntSerializer.INSTANCE, msgSerializer, dataSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bitmask of the elements decoded so far: 1 for result, 2 for msg, 4 for data. It is
        // handed to the response constructor; for example, input holding only result and data
        // gives seen = 1 | 4 = 5.
        int seen = 0;
        int result = 0;
        String msg = null;
        ResponseData data = null;
        int index = 0;

        while(reading) {
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    result = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    msg = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, msg);
                    seen |= 2;
                    break;
                case 2:
                    data = (ResponseData)composite.decodeNullableSerializableElement(descriptor, 2, ResponseDataSerializer.INSTANCE, data);
                    seen |= 4;
                    break;
                // An index outside 0..2 throws UnknownFieldException, and nothing is returned.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder finishes the object before the response
        // is built from the collected values.
        composite.endStructure(descriptor);
        
        return new A4xListUserDevicesResponse(seen, result, msg, data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        A4xListUserDevicesResponse response = (A4xListUserDevicesResponse)value;
        // Throws NullPointerException for a null value before any output is started.
        response.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        int result = response.result;
        ResponseData data = response.data;
        String msg = response.msg;
        // result is always written, matching its required flag in the descriptor.
        composite.encodeIntElement(descriptor, 0, result);
        // msg is written when it is non-null, or when the encoder asks for default values as well;
        // otherwise a null msg is left out rather than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || msg != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, msg);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, ResponseDataSerializer.INSTANCE, data);
        }

        composite.endStructure(descriptor);
    }

    static {
        A4xListUserDevicesResponseSerializer serializer = new A4xListUserDevicesResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xListUserDevicesResponse", serializer, 3);
        // The second argument marks an element as optional: result is required, while msg and data
        // may be absent from the input and then stay null.
        generated.addElement("result", false);
        generated.addElement("msg", true);
        generated.addElement("data", true);
        descriptor = generated;
    }
}
