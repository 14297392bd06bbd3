/*
 * kotlinx.serialization serializer for FormatSdCardCommand, which has no fields. It writes an
 * empty structure, and when reading it accepts only an empty one. The static initializer creates
 * the descriptor once, registered under a fixed serial name with zero elements, together with
 * INSTANCE.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FormatSdCardCommandSerializer
    implements GeneratedSerializer
{

    public static final FormatSdCardCommandSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean done = false;

        // decodeElementIndex returns -1 when the structure ends, and any other index means the
        // input carries a field that this zero-element descriptor does not know, so decoding fails
        // with UnknownFieldException.
        while (!done) {
            int result = compositeDecoder.decodeElementIndex(desc);
            if (result != -1) {
                throw new UnknownFieldException(result);
            }
            done = true;
        }
        compositeDecoder.endStructure(desc);
        return new FormatSdCardCommand();
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // Empty because the descriptor declares no elements.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value)
    {
        SerialDescriptor desc = descriptor;
        // The value is ignored; only the begin and end of the structure are written, which is {}
        // in JSON.
        encoder.beginStructure(desc).endStructure(desc);
    }

    static {
        FormatSdCardCommandSerializer serializer =
            new FormatSdCardCommandSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor =
            new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.iot.packets.cmd.IoTFormatSDCardV1CMD",
                serializer, 0
            );
        descriptor = generatedDescriptor;
    }
}
