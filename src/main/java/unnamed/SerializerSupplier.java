package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds a child serializer on first use, for the lazy slots that generated serializers keep; the
 * number names the slot (8: CompleteAttachmentUploadInfo.attachmentIds; 16, 17: DeviceConfig's
 * call type and stream provider; 25, 26, 27: DeviceEvent's cover images, collect list and video
 * parameters; 28: DevicePropertyKey's enum serializer).
 */
public final class SerializerSupplier implements Function0<Object> {
    private final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return DevicePlayChannelCallType.Companion.serializer();
            case 17:
                return StreamProvider.Companion.serializer();
            case 25:
                return new ArrayListSerializer(EventImageInfoSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(DeviceVideoParamsSerializer.INSTANCE);
            case 28:
                return DevicePropertyKey.createSerializer();
            default:
                throw new IllegalArgumentException("No child serializer numbered " + kind);
        }
    }
}
