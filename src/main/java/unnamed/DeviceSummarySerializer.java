package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * DeviceSummary's fields in declaration order; message (index 1) is required, the others are
 * optional and null by default.
 */
public final class DeviceSummarySerializer implements GeneratedSerializer {
    public static final DeviceSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DeviceSummarySerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("DeviceSummary", INSTANCE, 11);
        pluginDescriptor.addElement("code", true);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("width", true);
        pluginDescriptor.addElement("height", true);
        pluginDescriptor.addElement("bitrate", true);
        pluginDescriptor.addElement("frameRate", true);
        pluginDescriptor.addElement("quality", true);
        pluginDescriptor.addElement("keyFrameInterval", true);
        pluginDescriptor.addElement("maxPeers", true);
        pluginDescriptor.addElement("timeoutSeconds", true);
        pluginDescriptor.addElement("retryCount", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[11];
        serializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[8] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[9] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[10] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        DeviceSummary value = (DeviceSummary) value0;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        if (output.shouldEncodeElementDefault(d, 0) || value.code != null) {
            output.encodeNullableSerializableElement(d, 0, IntSerializer.INSTANCE, value.code);
        }
        output.encodeStringElement(d, 1, value.message);
        if (output.shouldEncodeElementDefault(d, 2) || value.width != null) {
            output.encodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, value.width);
        }
        if (output.shouldEncodeElementDefault(d, 3) || value.height != null) {
            output.encodeNullableSerializableElement(d, 3, IntSerializer.INSTANCE, value.height);
        }
        if (output.shouldEncodeElementDefault(d, 4) || value.bitrate != null) {
            output.encodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, value.bitrate);
        }
        if (output.shouldEncodeElementDefault(d, 5) || value.frameRate != null) {
            output.encodeNullableSerializableElement(d, 5, IntSerializer.INSTANCE, value.frameRate);
        }
        if (output.shouldEncodeElementDefault(d, 6) || value.quality != null) {
            output.encodeNullableSerializableElement(d, 6, IntSerializer.INSTANCE, value.quality);
        }
        if (output.shouldEncodeElementDefault(d, 7) || value.keyFrameInterval != null) {
            output.encodeNullableSerializableElement(d, 7, IntSerializer.INSTANCE, value.keyFrameInterval);
        }
        if (output.shouldEncodeElementDefault(d, 8) || value.maxPeers != null) {
            output.encodeNullableSerializableElement(d, 8, IntSerializer.INSTANCE, value.maxPeers);
        }
        if (output.shouldEncodeElementDefault(d, 9) || value.timeoutSeconds != null) {
            output.encodeNullableSerializableElement(d, 9, IntSerializer.INSTANCE, value.timeoutSeconds);
        }
        if (output.shouldEncodeElementDefault(d, 10) || value.retryCount != null) {
            output.encodeNullableSerializableElement(d, 10, IntSerializer.INSTANCE, value.retryCount);
        }
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        Integer code = null;
        String message = null;
        Integer width = null;
        Integer height = null;
        Integer bitrate = null;
        Integer frameRate = null;
        Integer quality = null;
        Integer keyFrameInterval = null;
        Integer maxPeers = null;
        Integer timeoutSeconds = null;
        Integer retryCount = null;
        int seen = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    code = (Integer) input.decodeNullableSerializableElement(d, 0, IntSerializer.INSTANCE, code);
                    seen |= 1;
                    break;
                case 1:
                    message = input.decodeStringElement(d, 1);
                    seen |= 2;
                    break;
                case 2:
                    width = (Integer) input.decodeNullableSerializableElement(d, 2, IntSerializer.INSTANCE, width);
                    seen |= 4;
                    break;
                case 3:
                    height = (Integer) input.decodeNullableSerializableElement(d, 3, IntSerializer.INSTANCE, height);
                    seen |= 8;
                    break;
                case 4:
                    bitrate = (Integer) input.decodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, bitrate);
                    seen |= 16;
                    break;
                case 5:
                    frameRate = (Integer) input.decodeNullableSerializableElement(d, 5, IntSerializer.INSTANCE, frameRate);
                    seen |= 32;
                    break;
                case 6:
                    quality = (Integer) input.decodeNullableSerializableElement(d, 6, IntSerializer.INSTANCE, quality);
                    seen |= 64;
                    break;
                case 7:
                    keyFrameInterval = (Integer) input.decodeNullableSerializableElement(d, 7, IntSerializer.INSTANCE, keyFrameInterval);
                    seen |= 128;
                    break;
                case 8:
                    maxPeers = (Integer) input.decodeNullableSerializableElement(d, 8, IntSerializer.INSTANCE, maxPeers);
                    seen |= 256;
                    break;
                case 9:
                    timeoutSeconds = (Integer) input.decodeNullableSerializableElement(d, 9, IntSerializer.INSTANCE, timeoutSeconds);
                    seen |= 512;
                    break;
                case 10:
                    retryCount = (Integer) input.decodeNullableSerializableElement(d, 10, IntSerializer.INSTANCE, retryCount);
                    seen |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new DeviceSummary(seen, code, message, width, height, bitrate, frameRate, quality, keyFrameInterval, maxPeers, timeoutSeconds, retryCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor under the short name DeviceSummary's constructor calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }
}
