/*
 * Serializes DeviceControlSubscribeResponse as a structure with no elements, using one shared
 * instance and a descriptor built in the static block. Encoding writes an empty structure, and
 * decoding accepts only a structure that ends at once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceControlSubscribeResponseSerializer
        implements ChildrenSerializer {
    public static final DeviceControlSubscribeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceControlSubscribeResponseSerializer deviceControlSubscribeResponseSerializer;
        INSTANCE = deviceControlSubscribeResponseSerializer = new DeviceControlSubscribeResponseSerializer();
        // The descriptor declares zero elements and names this serializer as its generated
        // serializer.
        descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceControlSubscribeResponse", deviceControlSubscribeResponseSerializer, 0);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDescriptor = descriptor;
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There are no elements, so there are no child serializers.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int n = compositeDecoder.decodeElementIndex(serialDescriptor);
        // -1 marks the end of the structure, so only input with no fields produces a new empty
        // response.
        if (n == -1) {
            compositeDecoder.endStructure(serialDescriptor);
            return new DeviceControlSubscribeResponse();
        }
        // Any field index is rejected, because the descriptor declares none.
        throw new UnknownFieldException(n);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
