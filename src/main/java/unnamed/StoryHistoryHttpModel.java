package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.story.StoryHistoryHttpModel.
 * StoryHistoryHttpModelSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class StoryHistoryHttpModel {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] CHILD_SERIALIZERS = new Lazy[13];

    /** The serializer accessor Kotlin callers use (StoryHistoryHttpModel.Companion.serializer()). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public kotlinx.serialization.KSerializer<StoryHistoryHttpModel> serializer() {
            return StoryHistoryHttpModelSerializer.INSTANCE;
        }
    }

    static {
        CHILD_SERIALIZERS[10] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
        CHILD_SERIALIZERS[11] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
        CHILD_SERIALIZERS[12] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public final long storyId;
    public final Integer storyTemplateId;
    public final String storyName;
    public final String storyStatus;
    public final long storyStartTime;
    public final long storyEndTime;
    public final Long storyExpireTime;
    public final Boolean userConfirmed;
    public final String detectObjectName;
    public final String eventFileStatus;
    public final List collectList;
    public final List storyFileKey;
    public final List eventFileList;

    /**
     * The form StoryHistoryHttpModelSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive); eventFileList left out is empty.
     */
    public StoryHistoryHttpModel(int n, long storyId, Integer storyTemplateId, String storyName, String storyStatus, long storyStartTime, long storyEndTime, Long storyExpireTime, Boolean userConfirmed, String detectObjectName, String eventFileStatus, List collectList, List storyFileKey, List eventFileList) {
        if ((n & 57) != 57) {
            PluginExceptionsKt.throwMissingFieldException(n, 57, StoryHistoryHttpModelSerializer.INSTANCE.getDescriptor());
        }
        this.storyId = (n & 1) != 0 ? storyId : 0L;
        this.storyTemplateId = (n & 2) != 0 ? storyTemplateId : null;
        this.storyName = (n & 4) != 0 ? storyName : null;
        this.storyStatus = (n & 8) != 0 ? storyStatus : null;
        this.storyStartTime = (n & 16) != 0 ? storyStartTime : 0L;
        this.storyEndTime = (n & 32) != 0 ? storyEndTime : 0L;
        this.storyExpireTime = (n & 64) != 0 ? storyExpireTime : null;
        this.userConfirmed = (n & 128) != 0 ? userConfirmed : null;
        this.detectObjectName = (n & 256) != 0 ? detectObjectName : null;
        this.eventFileStatus = (n & 512) != 0 ? eventFileStatus : null;
        this.collectList = (n & 1024) != 0 ? collectList : null;
        this.storyFileKey = (n & 2048) != 0 ? storyFileKey : null;
        this.eventFileList = (n & 4096) != 0 ? eventFileList : kotlin.collections.CollectionsKt.emptyList();
    }
}
