package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of DeviceInfoData: required name, version and url, in that element order. */
public final class DeviceInfoDataSerializer implements GeneratedSerializer {
    public static final DeviceInfoDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceInfoDataSerializer instance = new DeviceInfoDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.DeviceInfoData", instance, 3);
        builder.addElement("name", false);
        builder.addElement("version", false);
        builder.addElement("url", false);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String name = null;
        String url = null;
        int version = 0;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                name = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                version = input.decodeIntElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                url = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DeviceInfoData(name, seen, version, url);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeviceInfoData data = (DeviceInfoData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, data.name);
        output.encodeIntElement(desc, 1, data.version);
        output.encodeStringElement(desc, 2, data.url);
        output.endStructure(desc);
    }
}
