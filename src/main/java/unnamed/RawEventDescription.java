package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Map;

/**
 * Data class com.netviewtech.sdk.event.RawEventDescription.
 * RawEventDescriptionSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class RawEventDescription {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] lazySerializers = new Lazy[19];

    static {
        lazySerializers[3] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, kotlinx.serialization.json.JsonElement.Companion.serializer()));
        lazySerializers[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public final String alarmID;
    public final String alarmId;
    public final Integer content;
    public final Map aiLabels;
    public final Map reasoningIds;
    public final String recordUrl;
    public final Integer period;
    public final Boolean answered;
    public final Integer expireDays;
    public final String bucket;
    public final String audioFileKey;
    public final String videoFileKey;
    public final String recordDir;
    public final String aiRecordDir;
    public final Long msgStartTime;
    public final Long msgEndTime;
    public final String visitorName;
    public final String callTargetName;
    public final String imageDir;
    /**
     * The storage references of a call or message event's picture and video, which formatEvent
     * passes on in VideoEventData: not elements of the serializer; parseEventDescription sets them
     * from the description's keys of the same names.
     */
    public String ossPicData;
    public String ossVideoData;
    public String ossPath;
    public String ossUrl;

    /**
     * The form RawEventDescriptionSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public RawEventDescription(int seenFields, String alarmID, String alarmId, Integer content, Map aiLabels, Map reasoningIds, String recordUrl, Integer period, Boolean answered, Integer expireDays, String bucket, String audioFileKey, String videoFileKey, String recordDir, String aiRecordDir, Long msgStartTime, Long msgEndTime, String visitorName, String callTargetName, String imageDir) {
        this.alarmID = (seenFields & 1) != 0 ? alarmID : null;
        this.alarmId = (seenFields & 2) != 0 ? alarmId : null;
        this.content = (seenFields & 4) != 0 ? content : null;
        this.aiLabels = (seenFields & 8) != 0 ? aiLabels : null;
        this.reasoningIds = (seenFields & 16) != 0 ? reasoningIds : null;
        this.recordUrl = (seenFields & 32) != 0 ? recordUrl : null;
        this.period = (seenFields & 64) != 0 ? period : null;
        this.answered = (seenFields & 128) != 0 ? answered : null;
        this.expireDays = (seenFields & 256) != 0 ? expireDays : null;
        this.bucket = (seenFields & 512) != 0 ? bucket : null;
        this.audioFileKey = (seenFields & 1024) != 0 ? audioFileKey : null;
        this.videoFileKey = (seenFields & 2048) != 0 ? videoFileKey : null;
        this.recordDir = (seenFields & 4096) != 0 ? recordDir : null;
        this.aiRecordDir = (seenFields & 8192) != 0 ? aiRecordDir : null;
        this.msgStartTime = (seenFields & 16384) != 0 ? msgStartTime : null;
        this.msgEndTime = (seenFields & 32768) != 0 ? msgEndTime : null;
        this.visitorName = (seenFields & 65536) != 0 ? visitorName : null;
        this.callTargetName = (seenFields & 131072) != 0 ? callTargetName : null;
        this.imageDir = (seenFields & 262144) != 0 ? imageDir : null;
    }
}
