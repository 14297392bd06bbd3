/*
 * kotlinx.serialization serializer for IoTSmartLight, whose three elements are all optional and
 * nullable: on as a Boolean, and rgb and cw as strings. serialize writes an element only when it
 * is non-null or the format wants defaults, so null fields are usually left out. deserialize reads
 * elements in any order, sets mask bits 0x1, 0x2 and 0x4 for the ones seen, and passes the mask
 * with the three values to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class IoTSmartLightSerializer implements GeneratedSerializer {
    public static final IoTSmartLightSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final IoTSmartLightSerializer obj = new IoTSmartLightSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor f = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTSmartLight", obj, 3);
        // All three elements are marked optional, so any subset, even none, may appear in input.
        f.addElement("on", true);
        f.addElement("rgb", true);
        f.addElement("cw", true);
        descriptor = f;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final IoTSmartLight light = (IoTSmartLight)value;
        final SerialDescriptor pluginGeneratedSerialDescriptor = IoTSmartLightSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Example: a light with on=true and rgb and cw null writes only on when defaults are off.
        if (c.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || light.on != null) {
            c.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, light.on);
        }
        if (c.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || light.rgb != null) {
            c.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, light.rgb);
        }
        if (c.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || light.cw != null) {
            c.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, light.cw);
        }
        c.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrappers let an explicit null decode as null rather than fail.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor pluginGeneratedSerialDescriptor = IoTSmartLightSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int j = 1;
        Boolean on = null;
        String s2 = null;
        String s3 = null;
        int n = 0;
        int i;
        // i holds j at the start of each pass, and each branch sets j back to it. This keeps the
        // loop running until index -1 sets j to 0.
        while ((i = j) != 0) {
            final int j2 = c.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (j2 == -1) {
                j = 0;
            }
            else if (j2 == 0) {
                // The earlier value is passed as the previous value, so a repeated on key is
                // decoded with the earlier result available.
                on = (Boolean)c.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, on);
                j = i;
                n |= 0x1;
            }
            else if (j2 == 1) {
                s2 = (String)c.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, s2);
                j = i;
                n |= 0x2;
            }
            else {
                // Any index other than 0 to 2 aborts decoding with UnknownFieldException.
                if (j2 != 2) {
                    throw new UnknownFieldException(j2);
                }
                s3 = (String)c.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, s3);
                j = i;
                n |= 0x4;
            }
        }
        c.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input containing only rgb gives mask 0x2, with on and cw left null.
        return new IoTSmartLight(n, on, s2, s3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IoTSmartLightSerializer.descriptor;
    }
}
