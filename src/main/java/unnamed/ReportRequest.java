/*
 * Serializable report request with a session mode, optional video and audio quality levels, a time
 * range, a device id and an optional user id. buildPayload turns it into a ListQueryParams whose
 * entries are the mode, a list of capability and quality pairs, the start and end times, and, when
 * a user id is set, a map of user and device ids.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Map;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

@Serializable
public final class ReportRequest {
    public static final ReportRequestCompanion Companion = new ReportRequestCompanion();
    public final SessionMode header;
    public final QualityLevel videoOptions;
    public final QualityLevel audioOptions;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String udid;
    public final String userId;

    public ReportRequest(int seen, SessionMode cmd, QualityLevel videoQuality, QualityLevel audioQuality, long startTimeMillis, long endTimeMillis, String udid, String userId) {
        // Deserialization constructor: 0x27 is bits 0, 1, 2 and 5, so header, video, audio and
        // udid must be present, or a missing-field exception is thrown.
        if (39 != (seen & 0x27)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 39, SelectChannelInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = cmd;
        this.videoOptions = videoQuality;
        this.audioOptions = audioQuality;
        // Absent optional fields take defaults: start (bit 3) and end (bit 4) become 0, userId
        // (bit 6) null.
        this.startTimeMillis = ((seen & 8) == 0) ? 0L : startTimeMillis;
        this.endTimeMillis = ((seen & 0x10) == 0) ? 0L : endTimeMillis;
        this.udid = udid;
        this.userId = ((seen & 0x40) == 0) ? null : userId;
    }

    /**
     * Builds a request directly; the end time is always 0 here.
     */
    public ReportRequest(SessionMode cmd, QualityLevel videoQuality, QualityLevel audioQuality, long startTimeMillis, String udid, String userId) {
        this.header = cmd;
        this.videoOptions = videoQuality;
        this.audioOptions = audioQuality;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = 0L;
        this.udid = udid;
        this.userId = userId;
    }

    public final ListQueryParams buildPayload() {
        ArrayList messages = new ArrayList<>();
        QualityLevel videoQuality = this.videoOptions;
        // Each present quality adds a [capability, quality] pair; with both null the function list
        // is empty.
        if (videoQuality != null) {
            FieldValue videoCapacity = FieldValues.ofInt(PayloadResult.VIDEO.getValue());
            FieldValue videoId = FieldValues.ofInt(videoQuality.getValue());
            FieldValue videoOption = FieldValues.ofList(CollectionsKt.listOf((new FieldValue[]{videoCapacity, videoId})));
            messages.add(videoOption);
        }
        QualityLevel audioQuality = this.audioOptions;
        if (audioQuality != null) {
            FieldValue audioCapacity = FieldValues.ofInt(PayloadResult.AUDIO.getValue());
            FieldValue audioId = FieldValues.ofInt(audioQuality.getValue());
            FieldValue audioOption = FieldValues.ofList(CollectionsKt.listOf((new FieldValue[]{audioCapacity, audioId})));
            messages.add(audioOption);
        }
        FieldValue headerValue = FieldValues.ofInt(this.header.getValue());
        FieldValue funcSet = FieldValues.ofList(messages);
        // Start and end go in as long-valued entries of a two-element list.
        FieldValue timeValue = FieldValues.ofList(CollectionsKt.listOf(new FieldValue[] {new FieldValue(null, Long.valueOf(this.startTimeMillis), null, null, null, 251),
                new FieldValue(null, Long.valueOf(this.endTimeMillis), null, null, null, 251)}));
        ArrayList entries = CollectionsKt.arrayListOf(new FieldValue[] {headerValue, funcSet, timeValue });
        String userId = this.userId;
        // The user map is added only for a non-empty userId; otherwise the payload has three
        // entries.
        if (userId != null && userId.length() != 0) {
            Map userMap = MapsKt.mapOf((new Pair[] {
                    new Pair("userId", FieldValues.ofString(userId)),
                    new Pair("udid", FieldValues.ofString(this.udid))
            }));
            entries.add(new FieldValue(null, null, null, null, userMap, 127));
        }
        return new ListQueryParams(Integer.valueOf(3), 2, entries);
    }

    @Override
    public final String toString() {
        // toString returns the companion serializer's encoding with the default Json settings.
        Json serialize = Json.Default;
        return serialize.encodeToString(Companion.serializer(), this);
    }
}
