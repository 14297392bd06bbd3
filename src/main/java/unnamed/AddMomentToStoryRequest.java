package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.flutter.story.FKBridgeAddMomentToStoryRequest.
 * AddMomentToStoryRequestSerializer reads and writes it: one field per descriptor element, in element order.
 * addMomentToStory's "request": the device, its story and the ids of the moments to add (moments).
 */
public final class AddMomentToStoryRequest {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] $childSerializers = new Lazy[3];

    static {
        $childSerializers[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE));
    }

    /** The serializer addMomentToStory decodes its "request" JSON with (StoryMomentHandler). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<AddMomentToStoryRequest> serializer() {
        return (kotlinx.serialization.KSerializer<AddMomentToStoryRequest>) (kotlinx.serialization.KSerializer) AddMomentToStoryRequestSerializer.INSTANCE;
    }

    public final String serialNumber;
    public final long storyId;
    public final List moments;

    /**
     * The form AddMomentToStoryRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AddMomentToStoryRequest(int seen, long storyId, String serialNumber, List moments) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AddMomentToStoryRequestSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = (seen & 1) != 0 ? serialNumber : null;
        this.storyId = (seen & 2) != 0 ? storyId : 0L;
        this.moments = (seen & 4) != 0 ? moments : null;
    }
}
