package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A device's story history (serial name com.netviewtech.sdk.http.api.story.DeviceStoryHistoryHttpModel), written and read
 * by DeviceStoryHistoryHttpModelSerializer. stories (StoryHistoryHttpModel items) is required.
 */
public final class DeviceStoryHistoryHttpModel {
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StoryHistoryHttpModelSerializer.INSTANCE))};
    public final List stories;

    public DeviceStoryHistoryHttpModel(List stories) {
        this.stories = stories;
    }

    /** Used by DeviceStoryHistoryHttpModelSerializer: bit i of seen marks element i of the descriptor as read. */
    public DeviceStoryHistoryHttpModel(int seen, List stories) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceStoryHistoryHttpModelSerializer.INSTANCE.getDescriptor());
        }
        this.stories = stories;
    }

    @Override
    public String toString() {
        return "DeviceStoryHistoryHttpModel("
                + "stories=" + stories
                + ")";
    }
}
