/*
 * Generated kotlinx.serialization serializer for the frame-info type, a structure of four
 * elements: width, height, renderTimeMs and enabled. One shared INSTANCE and one descriptor are
 * built at class load. serialize and deserialize both walk the elements by the same indices 0 to
 * 3, and childSerializers lists the element serializers in that order. Only enabled is declared
 * optional.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraRtcVideoFrameInfoSerializer implements GeneratedSerializer {
    public static final AgoraRtcVideoFrameInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgoraRtcVideoFrameInfoSerializer agoraRtcVideoFrameInfoSerializer = new AgoraRtcVideoFrameInfoSerializer();
        INSTANCE = agoraRtcVideoFrameInfoSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcVideoFrameInfo", agoraRtcVideoFrameInfoSerializer, 4);
        pluginDescriptor.addElement("width", false);
        pluginDescriptor.addElement("height", false);
        pluginDescriptor.addElement("renderTimeMs", false);
        // The second argument marks optional elements, so only enabled may be absent from input or
        // omitted from output.
        pluginDescriptor.addElement("enabled", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgoraRtcVideoFrameInfo frameInfo = (AgoraRtcVideoFrameInfo) obj;
        frameInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        int width = frameInfo.width;
        boolean enabled = frameInfo.enabled;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, width);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, frameInfo.height);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, frameInfo.renderTimeMs);
        // enabled is written when it is true; a false value is written only if the format asks for
        // default values to be encoded, so false is skipped by default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || enabled) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, enabled);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both int entries share one IntSerializer; the array order must match the descriptor
        // indices.
        return new KSerializer[]{intSerializer, intSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int width = 0;
        int height = 0;
        // Bit mask of the elements actually read: width 1, height 2, renderTimeMs 4, enabled 8;
        // the constructor receives it together with the values.
        int flags = 0;
        boolean enabled = false;
        long renderTimeMs = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the input has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                width = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                flags |= 1;
            } else if (index == 1) {
                height = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                flags |= 2;
            } else if (index == 2) {
                renderTimeMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                flags |= 4;
            } else {
                if (index != 3) {
                    // Any index beyond 3 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                flags |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with width 640, height 480 and renderTimeMs 100 but no enabled ends with
        // flags 1|2|4 = 7 and enabled left false.
        return new AgoraRtcVideoFrameInfo(flags, width, height, renderTimeMs, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
