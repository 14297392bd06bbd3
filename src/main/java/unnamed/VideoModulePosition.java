package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Where in the Agora video pipeline a renderer observes frames, as the engine's position bit flags; NONE (0)
 * observes none. Serialized as its integer code.
 */
public enum VideoModulePosition {
    VIDEO_MODULE_POSITION_NONE(0),
    VIDEO_MODULE_POSITION_POST_CAPTURER(1),
    VIDEO_MODULE_POSITION_PRE_RENDERER(2),
    VIDEO_MODULE_POSITION_PRE_ENCODER(4);

    /** Reads and writes a position as its code; an unknown code reads as NONE. */
    public static final KSerializer Serializer = new CodeSerializer();

    private final int code;

    VideoModulePosition(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static VideoModulePosition fromCode(int code) {
        for (VideoModulePosition position : values()) {
            if (position.code == code) {
                return position;
            }
        }
        return VIDEO_MODULE_POSITION_NONE;
    }

    private static final class CodeSerializer implements KSerializer {
        private static final SerialDescriptor descriptor =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("VideoModulePosition", PrimitiveKind.INT.INSTANCE);

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encoder.encodeInt(((VideoModulePosition) value).code);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return fromCode(decoder.decodeInt());
        }
    }
}
