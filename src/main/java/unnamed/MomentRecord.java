package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * One bird-data moment as the event service sends it (serial name BirdDataOriginMoment), read and
 * written by BirdDataOriginMomentSerializer. Every field is optional; a field not given keeps its
 * default (null, 0, isReady true, unhealthyReported false). The candidates map keeps each value as
 * the JSON that was sent.
 */
@Serializable
public final class MomentRecord {
    /** Child serializers built on first use: 14 is the collect list, 15 the candidates map. */
    public static final Lazy[] lazySerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE)),
            null, null, null};

    public final String username;
    public final String serialNumber;
    public final String region;
    public final String description;
    public final long alertTime;
    public final String extra;
    public final String alarmId;
    public final int type;
    public final int labelMask;
    public final Boolean collected;
    public final String pictureList;
    public final String videoMode;
    public final Integer status;
    public final boolean isReady;
    public final List<Object> collectList;
    public final Map candidates;
    public final Boolean unhealthyReported;
    public final String cloudStoragePlatform;
    public final String aiRecognitionStatus;

    /** The form the serializer calls: bit i of seen is set when element i was read. */
    public MomentRecord(int seen, String username, String serialNumber, String region, String description, long alertTime,
            String extra, String alarmId, int type, int labelMask, Boolean collected, String pictureList, String videoMode,
            Integer status, boolean isReady, List collectList, Map candidates, Boolean unhealthyReported,
            String cloudStoragePlatform, String aiRecognitionStatus) {
        this.username = (seen & 1) == 0 ? null : username;
        this.serialNumber = (seen & 2) == 0 ? null : serialNumber;
        this.region = (seen & 4) == 0 ? null : region;
        this.description = (seen & 8) == 0 ? null : description;
        this.alertTime = (seen & 16) == 0 ? 0L : alertTime;
        this.extra = (seen & 32) == 0 ? null : extra;
        this.alarmId = (seen & 64) == 0 ? null : alarmId;
        this.type = (seen & 128) == 0 ? 0 : type;
        this.labelMask = (seen & 256) == 0 ? 0 : labelMask;
        this.collected = (seen & 512) == 0 ? null : collected;
        this.pictureList = (seen & 1024) == 0 ? null : pictureList;
        this.videoMode = (seen & 2048) == 0 ? null : videoMode;
        this.status = (seen & 4096) == 0 ? null : status;
        this.isReady = (seen & 8192) == 0 || isReady;
        this.collectList = (seen & 16384) == 0 ? null : collectList;
        this.candidates = (seen & 32768) == 0 ? null : candidates;
        this.unhealthyReported = (seen & 65536) == 0 ? Boolean.FALSE : unhealthyReported;
        this.cloudStoragePlatform = (seen & 131072) == 0 ? null : cloudStoragePlatform;
        this.aiRecognitionStatus = (seen & 262144) == 0 ? null : aiRecognitionStatus;
    }
}
