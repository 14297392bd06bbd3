/*
 * Immutable record of one device event, covering its identity fields, cover image data, collection
 * state, storage and video details, and an extra block, all serialized with kotlinx serialization
 * through the companion and DeviceEventSerializer. The full constructor rejects a null
 * serialNumber, alarmId or extra. The seen0 constructor instead takes a presence mask, the form
 * kotlinx decoding works with, and fills each absent optional field with its default. equals,
 * hashCode and toString all cover the same seventeen fields in declaration order.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

@Serializable
public final class DeviceEvent extends EventBase {
    public static final DeviceEventCompanion Companion = new DeviceEventCompanion();
    public final String serialNumber;
    public final long alertTimeTs;
    public final String alarmId;
    public final int status;
    public final String coverImageOriginUrl;
    public final String coverImageUrl;
    public final CoverImageMeta coverImageMetaData;
    public final List coverImageList;
    public final int type;
    public final Boolean collected;
    public final List collectList;
    public final String cloudStoragePlatform;
    public final EventExtra extra;
    public final List videoParamsList;
    public final Boolean unhealthyReported;
    public final String videoMode;
    public final String aiRecognitionStatus;
    /**
     * Holds one slot per field in declaration order. Only slots 7, 10 and 13, the List fields
     * coverImageList, collectList and videoParamsList, hold serializers. Each is built lazily on
     * first use in PUBLICATION mode: racing threads may each run the supplier, but only one
     * published result is kept. Adding or reordering fields must keep these indices aligned.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(25)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(26)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(27)), null, null, null};

    /**
     * getClass on serialNumber, alarmId and extra throws NullPointerException for null, so these
     * three must be supplied; every other reference field may be null.
     */
    public DeviceEvent(String serialNumber, long alertTimeTs, String alarmId, int status, String coverImageOriginUrl, String coverImageUrl, CoverImageMeta coverImageMetaData, List coverImageList, int type, Boolean collected, List collectList, String cloudStoragePlatform, EventExtra extra, List videoParamsList, Boolean unhealthyReported, String videoMode, String aiRecognitionStatus) {
        serialNumber.getClass();
        alarmId.getClass();
        extra.getClass();
        this.serialNumber = serialNumber;
        this.alertTimeTs = alertTimeTs;
        this.alarmId = alarmId;
        this.status = status;
        this.coverImageOriginUrl = coverImageOriginUrl;
        this.coverImageUrl = coverImageUrl;
        this.coverImageMetaData = coverImageMetaData;
        this.coverImageList = coverImageList;
        this.type = type;
        this.collected = collected;
        this.collectList = collectList;
        this.cloudStoragePlatform = cloudStoragePlatform;
        this.extra = extra;
        this.videoParamsList = videoParamsList;
        this.unhealthyReported = unhealthyReported;
        this.videoMode = videoMode;
        this.aiRecognitionStatus = aiRecognitionStatus;
    }

    /**
     * Bit n of seen0 marks field n, in declaration order starting with serialNumber as bit 0, as
     * present in the input.
     */
    public DeviceEvent(int seen0, String serialNumber, long alertTimeTs, String alarmId, int status, String coverImageOriginUrl, String coverImageUrl, CoverImageMeta coverImageMetaData, List coverImageList, int type, Boolean collected, List collectList, String cloudStoragePlatform, EventExtra extra, List videoParamsList, Boolean unhealthyReported, String videoMode, String aiRecognitionStatus) {
        super();

        // 263 = 1 + 2 + 4 + 256, so bits 0, 1, 2 and 8 are required: serialNumber, alertTimeTs,
        // alarmId and type. For seen0 = 7, 7 & 263 = 7, not 263, so type counts as missing and
        // throwMissingFieldException reports it against the serializer's descriptor; that call
        // always throws, and the throw null only closes the branch.
        if ((263 != (seen0 & 263))) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 263, DeviceEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Required fields are copied as given; this path makes none of the getClass null checks
        // that the full constructor makes.
        this.serialNumber = serialNumber;
        this.alertTimeTs = alertTimeTs;
        this.alarmId = alarmId;
        // An absent status (bit 3) becomes the value of AlarmStatus.NORMAL, not 0.
        if ((seen0 & 8) == 0) {
            this.status = AlarmStatus.NORMAL.getValue();
        } else {
            this.status = status;
        }
        if ((seen0 & 16) == 0) {
            this.coverImageOriginUrl = null;
        } else {
            this.coverImageOriginUrl = coverImageOriginUrl;
        }
        if ((seen0 & 32) == 0) {
            this.coverImageUrl = null;
        } else {
            this.coverImageUrl = coverImageUrl;
        }
        if ((seen0 & 64) == 0) {
            this.coverImageMetaData = null;
        } else {
            this.coverImageMetaData = coverImageMetaData;
        }
        if ((seen0 & 128) == 0) {
            this.coverImageList = null;
        } else {
            this.coverImageList = coverImageList;
        }
        // type is bit 8, which the mask check above already requires, so it is taken as given.
        this.type = type;
        if ((seen0 & 512) == 0) {
            this.collected = null;
        } else {
            this.collected = collected;
        }
        if ((seen0 & 1024) == 0) {
            this.collectList = null;
        } else {
            this.collectList = collectList;
        }
        if ((seen0 & 2048) == 0) {
            this.cloudStoragePlatform = null;
        } else {
            this.cloudStoragePlatform = cloudStoragePlatform;
        }
        // An absent extra (bit 12) becomes a fresh EventExtra(null, null, null), which keeps extra
        // non-null for hashCode, since it calls extra.hashCode() directly.
        if ((seen0 & 4096) == 0) {
            this.extra = new EventExtra(null, null, null);
        } else {
            this.extra = extra;
        }
        if ((seen0 & 8192) == 0) {
            this.videoParamsList = null;
        } else {
            this.videoParamsList = videoParamsList;
        }
        // An absent unhealthyReported (bit 14) becomes FALSE rather than null; every other absent
        // optional field becomes null. So seen0 = 263 keeps only the four required fields.
        if ((seen0 & 16384) == 0) {
            this.unhealthyReported = Boolean.FALSE;
        } else {
            this.unhealthyReported = unhealthyReported;
        }
        if ((seen0 & 32768) == 0) {
            this.videoMode = null;
        } else {
            this.videoMode = videoMode;
        }
        if ((seen0 & 65536) == 0) {
            this.aiRecognitionStatus = null;
        } else {
            this.aiRecognitionStatus = aiRecognitionStatus;
        }
    }

    /**
     * Compares the seventeen fields in declaration order, using Intrinsics.areEqual for references
     * so that two nulls match, and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceEvent)) {
            return false;
        }
        DeviceEvent deviceEvent = (DeviceEvent) obj;
        if (!Intrinsics.areEqual(this.serialNumber, deviceEvent.serialNumber)) {
            return false;
        }
        if (this.alertTimeTs != deviceEvent.alertTimeTs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmId, deviceEvent.alarmId)) {
            return false;
        }
        if (this.status != deviceEvent.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImageOriginUrl, deviceEvent.coverImageOriginUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImageUrl, deviceEvent.coverImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImageMetaData, deviceEvent.coverImageMetaData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverImageList, deviceEvent.coverImageList) || this.type != deviceEvent.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collected, deviceEvent.collected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectList, deviceEvent.collectList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudStoragePlatform, deviceEvent.cloudStoragePlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, deviceEvent.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoParamsList, deviceEvent.videoParamsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unhealthyReported, deviceEvent.unhealthyReported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoMode, deviceEvent.videoMode)) {
            return false;
        }
        return Intrinsics.areEqual(this.aiRecognitionStatus, deviceEvent.aiRecognitionStatus);
    }

    /**
     * Starts from serialNumber.hashCode() * 31 and folds in every field that equals compares, in
     * the same order, through HashCombiner and the multiply-by-31 steps. A null optional field
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        int iHashString = Strings.hashString(HashCombiner.hashLong(this.serialNumber.hashCode() * 31, 31, this.alertTimeTs), 31, this.alarmId);
        int iHashInt = HashCombiner.hashInt(this.status, iHashString, 31);
        String str = this.coverImageOriginUrl;
        int iHashCode = (iHashInt + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.coverImageUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        CoverImageMeta coverImageMeta = this.coverImageMetaData;
        int iHashCode3 = (iHashCode2 + (coverImageMeta == null ? 0 : coverImageMeta.hashCode())) * 31;
        List list = this.coverImageList;
        int iHashCode4 = (iHashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        int iHashInt2 = HashCombiner.hashInt(this.type, iHashCode4, 31);
        Boolean bool = this.collected;
        int iHashCode5 = (iHashInt2 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list2 = this.collectList;
        int iHashCode6 = (iHashCode5 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str3 = this.cloudStoragePlatform;
        int iHashCode7 = (iHashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // extra and serialNumber are hashed without a null check, so both must be non-null here.
        int iHashCode8 = (this.extra.hashCode() + iHashCode7) * 31;
        List list3 = this.videoParamsList;
        int iHashCode9 = (iHashCode8 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Boolean bool2 = this.unhealthyReported;
        int iHashCode10 = (iHashCode9 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str4 = this.videoMode;
        int iHashCode11 = (iHashCode10 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.aiRecognitionStatus;
        return iHashCode11 + (str5 == null ? 0 : str5.hashCode());
    }

    @Override
    public final String toString() {
        // Produces DeviceEvent(field=value, ...) listing all seventeen fields in order, with null
        // fields printed as null; unlike DeviceFlags, this is not JSON.
        StringBuilder sbStart = Strings.start("DeviceEvent(serialNumber=", this.serialNumber, ", alertTimeTs=", this.alertTimeTs);
        sbStart.append(", alarmId=");
        sbStart.append(this.alarmId);
        sbStart.append(", status=");
        sbStart.append(this.status);
        sbStart.append(", coverImageOriginUrl=");
        sbStart.append(this.coverImageOriginUrl);
        sbStart.append(", coverImageUrl=");
        sbStart.append(this.coverImageUrl);
        sbStart.append(", coverImageMetaData=");
        sbStart.append(this.coverImageMetaData);
        sbStart.append(", coverImageList=");
        sbStart.append(this.coverImageList);
        sbStart.append(", type=");
        sbStart.append(this.type);
        sbStart.append(", collected=");
        sbStart.append(this.collected);
        sbStart.append(", collectList=");
        sbStart.append(this.collectList);
        sbStart.append(", cloudStoragePlatform=");
        sbStart.append(this.cloudStoragePlatform);
        sbStart.append(", extra=");
        sbStart.append(this.extra);
        sbStart.append(", videoParamsList=");
        sbStart.append(this.videoParamsList);
        sbStart.append(", unhealthyReported=");
        sbStart.append(this.unhealthyReported);
        sbStart.append(", videoMode=");
        sbStart.append(this.videoMode);
        sbStart.append(", aiRecognitionStatus=");
        sbStart.append(this.aiRecognitionStatus);
        sbStart.append(")");
        return sbStart.toString();
    }
}
