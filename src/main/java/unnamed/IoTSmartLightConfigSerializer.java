/*
 * Converts IoTSmartLightConfig to and from kotlinx.serialization formats as a structure of three
 * non-optional nullable elements: a Boolean on and strings rgb and cw. Decoding reads element
 * indexes until the decoder reports none left, keeps each value and sets one bit per element seen,
 * then builds the config from the mask and values. Encoding writes all three elements in order,
 * null or not.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class IoTSmartLightConfigSerializer implements ChildrenSerializer {
    public static final IoTSmartLightConfigSerializer INSTANCE = new IoTSmartLightConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor$iv = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTSmartLightConfig", IoTSmartLightConfigSerializer.INSTANCE, 3);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor$iv.addElement("on", false);
        pluginGeneratedSerialDescriptor$iv.addElement("rgb", false);
        pluginGeneratedSerialDescriptor$iv.addElement("cw", false);
        descriptor = pluginGeneratedSerialDescriptor$iv;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object object;
        boolean complete = true;
        // Bits 1, 2 and 4 mark on, rgb and cw; input with only on and cw gives 5 and leaves rgb
        // null.
        int bits = 0;
        Object on = null;
        Object rgb = null;
        Object cw = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        while (complete) {
            // -1 means no elements remain and ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0)  {
                    if (index != 1)  {
                        if (index == 2) {
                            // The current value is passed back to the decoder as the previous
                            // value; rgb and on below follow the same pattern.
                            object = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cw);
                            cw = object;
                            bits |= 4;
                            continue;
                        }
                        // Any index outside 0..2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    object = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rgb);
                    rgb = object;
                    bits |= 2;
                    continue;
                }
                object = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, on);
                on = object;
                bits |= 1;
                continue;
            }
            complete = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The Object-typed locals are cast here; the serializers used above yield Boolean, String
        // or null.
        return new IoTSmartLightConfig(bits, (Boolean) on, (String) rgb, (String) cw);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IoTSmartLightConfig self = (IoTSmartLightConfig) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Nothing is skipped: null values are written through the nullable element call.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, self.on);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.rgb);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.cw);
        // descriptor is the same object as serialDescriptor, so begin and end match.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrappers in the order on, rgb, cw, matching the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
