package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * The motion part of an event's extra data (DeviceEventExtraMotion): the detected label bits, the AI
 * labels, candidates and reasoning ids (kept as JSON values by key), where the video is stored and
 * the image directory. DeviceEventExtraMotionSerializer reads and writes it.
 */
public final class EventPayload {
    /** Child serializers looked up lazily; slots 1 to 3 are the maps'. */
    public static final Lazy[] childSerializers = {null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EventPayload::jsonMapSerializer),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EventPayload::jsonMapSerializer),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EventPayload::jsonMapSerializer),
            null, null};

    public final int labelMask;
    public final Map aiLabels;
    public final Map candidates;
    public final Map reasoningIds;
    public final DeviceEventExtraVideoStorageInfo videoStorageInfo;
    public final String imageDir;

    public EventPayload(int labelMask, Map aiLabels, Map candidates, Map reasoningIds,
            DeviceEventExtraVideoStorageInfo videoStorageInfo, String imageDir) {
        this.labelMask = labelMask;
        this.aiLabels = aiLabels;
        this.candidates = candidates;
        this.reasoningIds = reasoningIds;
        this.videoStorageInfo = videoStorageInfo;
        this.imageDir = imageDir;
    }

    /** Used by DeviceEventExtraMotionSerializer; bit i of seen is set for each element i that was read. */
    public EventPayload(int seen, int labelMask, Map aiLabels, Map candidates, Map reasoningIds,
            DeviceEventExtraVideoStorageInfo videoStorageInfo, String imageDir) {
        if ((seen & 18) != 18) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 18,
                    DeviceEventExtraMotionSerializer.INSTANCE.getDescriptor());
        }
        this.labelMask = (seen & 1) != 0 ? labelMask : 0;
        this.aiLabels = aiLabels;
        this.candidates = (seen & 4) != 0 ? candidates : null;
        this.reasoningIds = (seen & 8) != 0 ? reasoningIds : null;
        this.videoStorageInfo = videoStorageInfo;
        this.imageDir = (seen & 32) != 0 ? imageDir : null;
    }

    private static KSerializer jsonMapSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) DeviceEventExtraMotionSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventPayload)) return false;
        EventPayload that = (EventPayload) other;
        return labelMask == that.labelMask && Objects.equals(aiLabels, that.aiLabels)
                && Objects.equals(candidates, that.candidates) && Objects.equals(reasoningIds, that.reasoningIds)
                && Objects.equals(videoStorageInfo, that.videoStorageInfo) && Objects.equals(imageDir, that.imageDir);
    }

    @Override
    public int hashCode() {
        return Objects.hash(labelMask, aiLabels, candidates, reasoningIds, videoStorageInfo, imageDir);
    }

    @Override
    public String toString() {
        return "DeviceEventExtraMotion(labelMask=" + labelMask + ", aiLabels=" + aiLabels + ", candidates="
                + candidates + ", reasoningIds=" + reasoningIds + ", videoStorageInfo=" + videoStorageInfo
                + ", imageDir=" + imageDir + ")";
    }
}
