/*
 * Converts a video renderer config to and from kotlinx.serialization's structured form as four
 * indexed elements: a frame position, mirror and rotation flags, and a pixel format. The static
 * descriptor fixes the names, indexes and optional flags, and serialize, childSerializers and
 * deserialize all depend on that same index order. Encoding leaves out the first three elements
 * while they hold their defaults unless the format asks for defaults. Decoding records each
 * element it reads in a bit mask that goes to the config's constructor along with the values.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraRtcVideoRendererConfigSerializer implements GeneratedSerializer {
    public static final AgoraRtcVideoRendererConfigSerializer INSTANCE = new AgoraRtcVideoRendererConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgoraRtcVideoRendererConfig agoraRtcVideoRendererConfig = (AgoraRtcVideoRendererConfig) obj;
        // Calling getClass throws NullPointerException at once if a null object was passed in.
        agoraRtcVideoRendererConfig.getClass();
        boolean rotationApplied = agoraRtcVideoRendererConfig.isRotationApplied;
        boolean mirrorApplied = agoraRtcVideoRendererConfig.isMirrorApplied;
        VideoModulePosition videoModulePosition = agoraRtcVideoRendererConfig.observedFramePosition;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is written only when the format wants defaults or the position differs from
        // VIDEO_MODULE_POSITION_NONE, so a NONE position is normally omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) ||
            videoModulePosition != VideoModulePosition.VIDEO_MODULE_POSITION_NONE) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0,
                VideoModulePosition.Serializer, videoModulePosition);
        }
        // Both flags are skipped while false unless defaults are requested; e.g. mirror true,
        // rotation false and pixel format 3 write only elements 1 and 3.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) ||
            mirrorApplied) {
            beginStructure.encodeBooleanElement(serialDescriptor, 1, mirrorApplied);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) ||
            rotationApplied) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, rotationApplied);
        }
        // Pixel format has no default check, so it is always written, which matches its required
        // entry in the descriptor.
        beginStructure.encodeIntElement(serialDescriptor, 3, agoraRtcVideoRendererConfig.pixelFormat);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array slot equals the element index, so reordering it would pair elements with the
        // wrong serializers.
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = VideoModulePosition.Serializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Any element missing from the input keeps these starting values, and the constructor
        // learns which elements were read through seen.
        VideoModulePosition videoModulePosition = null;
        int seen = 0;
        int pixelFormat = 0;
        boolean isMirrorApplied = false;
        boolean isRotationApplied = false;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure signal; the other indexes come in whatever
            // order the format supplies.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                videoModulePosition = (VideoModulePosition)
                    beginStructure.decodeSerializableElement(serialDescriptor, 0, VideoModulePosition.Serializer, videoModulePosition);
                // Bits 1, 2, 4 and 8 mark elements 0 to 3; e.g. reading only the position and the
                // pixel format gives seen 1 | 8 = 9.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                isMirrorApplied = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                isRotationApplied = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                pixelFormat = beginStructure.decodeIntElement(serialDescriptor, 3);
                seen |= 8;
            } else {
                // An index outside 0..3 does not belong to this descriptor, so decoding fails
                // here.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AgoraRtcVideoRendererConfig(seen, videoModulePosition, isMirrorApplied, isRotationApplied, pixelFormat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Runs after INSTANCE is assigned, because the descriptor receives it; the count 4 must
        // equal the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcVideoRendererConfig", INSTANCE, 4);
        // The second argument marks an element optional, so only pixelFormat is required.
        pluginGeneratedSerialDescriptor.addElement("observedFramePosition", true);
        pluginGeneratedSerialDescriptor.addElement("isMirrorApplied", true);
        pluginGeneratedSerialDescriptor.addElement("isRotationApplied", true);
        pluginGeneratedSerialDescriptor.addElement("pixelFormat", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
