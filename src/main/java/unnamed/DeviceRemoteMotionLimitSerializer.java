/*
 * kotlinx.serialization serializer for DeviceRemoteMotionLimit, a structure with a single
 * optional, nullable element, minCooldownInS, handled by UIntValueSerializer.a. The static block
 * builds the descriptor once, and serialize, deserialize and childSerializers all work with
 * element index 0 of it. Decoding loops until the decoder reports the end of the structure. It
 * then passes the value to the DeviceRemoteMotionLimit constructor together with a bitmask that
 * records whether the element appeared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeviceRemoteMotionLimitSerializer implements ChildrenSerializer {
    public static final DeviceRemoteMotionLimitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final DeviceRemoteMotionLimit deviceRemoteMotionLimit = (DeviceRemoteMotionLimit) value;
        deviceRemoteMotionLimit.getClass();
        final IntValue minCooldownInS = deviceRemoteMotionLimit.minCooldownInS;
        final SerialDescriptor descriptor = DeviceRemoteMotionLimitSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A null minCooldownInS is written only when shouldEncodeElementDefault returns true; a
        // non-null value is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || minCooldownInS != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, UIntValueSerializer.a, minCooldownInS);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable element calls made in serialize and
        // deserialize.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(UIntValueSerializer.a) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DeviceRemoteMotionLimitSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // decoding stays 1 until decodeElementIndex returns -1, which marks the end of the
        // structure.
        int decoding = 1;
        int seen = 0;
        IntValue intValue = null;
        while (decoding != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = 0;
            }
            else {
                // The descriptor has only index 0, so any other index read from the input is
                // rejected as an unknown field.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The previously decoded value is passed back in, so a repeated element is decoded
                // against it; intValue ends up as whatever the last call returns.
                intValue = (IntValue) beginStructure.decodeNullableSerializableElement(descriptor, 0, UIntValueSerializer.a, intValue);
                // Bit 0 of seen is 1 when minCooldownInS appeared in the input, even as an
                // explicit null, and 0 when it was absent.
                seen = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: an empty object gives seen 0 and a null value, while an object holding
        // minCooldownInS as null gives seen 1 and a null value.
        return new DeviceRemoteMotionLimit(seen, intValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeviceRemoteMotionLimitSerializer.descriptor;
    }

    static {
        INSTANCE = new DeviceRemoteMotionLimitSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceRemoteMotionLimit", INSTANCE, 1);
        // The true flag declares the element optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("minCooldownInS", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
