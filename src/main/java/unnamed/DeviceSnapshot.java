/*
 * Immutable serializable record holding a PartTask source, an optional error code, a start time
 * and an optional end time, two byte counts, and two counts named sent and received. One
 * constructor serves the serializer and checks which fields arrived; the other builds an instance
 * directly. equals and hashCode cover all eight fields, and toString renders the object as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class DeviceSnapshot {

    public static final DeviceSnapshot_Companion Companion = new DeviceSnapshot_Companion();
    public final PartTask source;
    public final Integer errorCode;
    public final long startTime;
    public final Long endTime;

    public final long uploadedBytes;

    public final long downloadedBytes;

    public final long sentCount;

    public final long receivedCount;

    // Deserialization constructor; seenMask bits mark the fields present, 0xf5 are required.
    public DeviceSnapshot(int seenMask, PartTask partTask, Integer num, long j, Long l, long j2, long j3, long j4, long j5) {
        // 0xf5 is binary 11110101, so bits 0, 2, 4, 5, 6 and 7 must all be set, and only errorCode
        // (bit 1) and endTime (bit 3) may be absent. For example, mask 0xf5 leaves both null, 0xff
        // keeps both, and 0xf4, lacking bit 0, is reported as missing fields.
        if (245 != (seenMask & 0xf5)) {
            MissingFieldReporter.report(seenMask, 245, DeviceSnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = partTask;
        if ((seenMask & 2) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = num;
        }
        this.startTime = j;
        if ((seenMask & 8) == 0) {
            this.endTime = null;
        } else {
            this.endTime = l;
        }
        this.uploadedBytes = j2;
        this.downloadedBytes = j3;
        this.sentCount = j4;
        this.receivedCount = j5;
    }

    /**
     * Compares field by field in declaration order and stops at the first difference; nullable
     * fields go through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceSnapshot)) {
            return false;
        }
        DeviceSnapshot downloadReport = (DeviceSnapshot) o;
        if (!Intrinsics.areEqual(this.source, downloadReport.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, downloadReport.errorCode)) {
            return false;
        }
        if (this.startTime != downloadReport.startTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, downloadReport.endTime)) {
            return false;
        }
        if (this.uploadedBytes != downloadReport.uploadedBytes) {
            return false;
        }
        if (this.downloadedBytes != downloadReport.downloadedBytes) {
            return false;
        }
        if (this.sentCount != downloadReport.sentCount) {
            return false;
        }
        return this.receivedCount == downloadReport.receivedCount;
    }

    /**
     * Folds the fields in the same order with multiplier 31, a null errorCode or endTime counting
     * as 0, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.source.hashCode() * 31;
        Integer num = this.errorCode;
        int iD = HashCombiner.mix((iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.startTime);
        Long l = this.endTime;
        return Long.hashCode(this.receivedCount) + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix((iD + (l != null ? l.hashCode() : 0)) * 31, 31, this.uploadedBytes), 31, this.downloadedBytes), 31, this.sentCount);
    }

    /**
     * Encodes this object with the class's own serializer through the shared EncoderUtil.json
     * instance, so the text is its JSON form.
     */
    @Override
    public final String toString() {
        Json format = EncoderUtil.json;
        format.getClass();
        return format.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public DeviceSnapshot(PartTask partTask, Integer num, long j, Long l, long j2, long j3, long j4, long j5) {
        // getClass() throws NullPointerException when partTask is null, so this constructor never
        // stores a null source.
        partTask.getClass();
        this.source = partTask;
        this.errorCode = num;
        this.startTime = j;
        this.endTime = l;
        this.uploadedBytes = j2;
        this.downloadedBytes = j3;
        this.sentCount = j4;
        this.receivedCount = j5;
    }

}
