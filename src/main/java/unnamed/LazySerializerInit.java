package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds a child serializer on first use, for the lazy slots a model keeps; the number names the slot
 * (15: DataEnvelope's entries, the list of recordings of a DeviceContinuousVideoRecordingListResponse).
 */
public final class LazySerializerInit implements Function0<Object> {
    private final int kind;

    public LazySerializerInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return BuiltinSerializersKt.ListSerializer(DeviceContinuousVideoRecordingSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No child serializer numbered " + kind);
        }
    }
}
