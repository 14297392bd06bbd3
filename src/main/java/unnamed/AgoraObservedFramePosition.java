package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Where in the Agora video pipeline frames are observed; serialized as its integer code (the
 * engine's position bit flags).
 */
public enum AgoraObservedFramePosition {
    PostCapturer(1),
    PreRenderer(2),
    PreEncoder(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("AgoraObservedFramePosition", PrimitiveKind.INT.INSTANCE);

    public static final KSerializer Serializer = new AgoraObservedFramePositionSerializer();

    private final int code;

    AgoraObservedFramePosition(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
