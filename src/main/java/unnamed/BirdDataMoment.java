/*
 * Holds one serializable moment record of 19 fields, compared, hashed and printed field by field.
 * The plain constructor stores each argument unchanged. The mask constructor used by the generated
 * serializer requires serialNumber, alertTimeTs, alarmId and type, and substitutes defaults for
 * absent optional fields. typeSerializers puts lazily created element serializers for the three
 * List fields at slots 9, 12 and 16, matching their field positions.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BirdDataMoment extends BaseMoment {
    public final String         username;
    public final String         region;
    /**
     * Required when decoding, together with alertTimeTs, alarmId and type; the mask constructor
     * assigns all four straight from its arguments.
     */
    public final String         serialNumber;
    public final long           alertTimeTs;
    public final String         alarmId;
    public final int            status;
    public final String         coverImageOriginUrl;
    public final String         coverImageUrl;
    public final CoverImageMeta coverImageMetaData;
    public final List           coverImageList;
    public final int            type;
    /**
     * Left null when absent from decoded input; unhealthyReported, by contrast, falls back to
     * FALSE.
     */
    public final Boolean        collected;
    public final List           collectList;
    public final String         cloudStoragePlatform;
    public final EventExtra     extra;
    public final String         videoMode;
    public final List           videoParamsList;
    public final Boolean        unhealthyReported;
    public final String         aiRecognitionStatus;

    public BirdDataMoment(
            final String username,
            final String region,
            final String serialNumber,
            final long alertTimeTs,
            final String alarmId,
            final int status,
            final String coverImageOriginUrl,
            final String coverImageUrl,
            final CoverImageMeta coverImageMetaData,
            final List coverImageList,
            final int type,
            final Boolean collected,
            final List collectList,
            final String cloudStoragePlatform,
            final EventExtra extra,
            final String videoMode,
            final List videoParamsList,
            final Boolean unhealthyReported,
            final String aiRecognitionStatus) {
        // Stores every argument as given, with no defaults. This constructor can therefore hold a
        // null extra or unhealthyReported, which the mask constructor never stores for an absent
        // field.
        this.username = username;
        this.region = region;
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
        this.videoMode = videoMode;
        this.videoParamsList = videoParamsList;
        this.unhealthyReported = unhealthyReported;
        this.aiRecognitionStatus = aiRecognitionStatus;
    }

    public static final BirdDataMomentCompanion Companion = new BirdDataMomentCompanion();

    // Serializers for the list fields, created on first use; the other slots need none.
    public static final Lazy[] typeSerializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(25)),
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(8)),
            null,
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(27)),
            null,
            null
    };

    // Used by the generated serializer; each bit of the mask marks a field that was present.
    public BirdDataMoment(
            final int typeMask,
            final String username,
            final String region,
            final String serialNumber,
            final long alertTimeTs,
            final String alarmId,
            final int status,
            final String coverImageOriginUrl,
            final String coverImageUrl,
            final CoverImageMeta coverImageMetaData,
            final List coverImageList,
            final int type,
            final Boolean collected,
            final List collectList,
            final String cloudStoragePlatform,
            final EventExtra extra,
            final String videoMode,
            final List videoParamsList,
            final Boolean unhealthyReported,
            final String aiRecognitionStatus) {
        // Bits 2, 3, 4 and 10 of the mask are 0x4 + 0x8 + 0x10 + 0x400 = 0x41c = 1052, and they
        // mark serialNumber, alertTimeTs, alarmId and type, the fields at those positions. All
        // four must be set. For example, a mask of 0x41d passes, while 0x40c, which lacks alarmId,
        // throws the missing-field exception.
        if (1052 != (typeMask & 0x41c)) {
            PluginExceptionsKt.throwMissingFieldException(typeMask, 1052, BirdDataMomentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit i of the mask matches field i in declaration order, from username 0x1 and region 0x2
        // through status 0x20 up to aiRecognitionStatus 0x40000. An unset bit ignores the passed
        // argument and stores the default.
        if ((typeMask & 0x001) != 0) {
            this.username = username;
        } else {
            this.username = null;
        }
        if ((typeMask & 0x002) != 0) {
            this.region = region;
        } else {
            this.region = null;
        }
        this.serialNumber = serialNumber;
        this.alertTimeTs = alertTimeTs;
        this.alarmId = alarmId;
        // If bit 0x20 is unset, the passed int is discarded and AlarmStatus.NORMAL's value is
        // stored instead of 0.
        if ((typeMask & 0x020) == 0) {
            this.status = AlarmStatus.NORMAL.getValue();
        } else {
            this.status = status;
        }
        if ((typeMask & 0x040) != 0) {
            this.coverImageOriginUrl = coverImageOriginUrl;
        } else {
            this.coverImageOriginUrl = null;
        }
        if ((typeMask & 0x080) != 0) {
            this.coverImageUrl = coverImageUrl;
        } else {
            this.coverImageUrl = null;
        }
        if ((typeMask & 0x100) != 0) {
            this.coverImageMetaData = coverImageMetaData;
        } else {
            this.coverImageMetaData = null;
        }
        if ((typeMask & 0x200) != 0) {
            this.coverImageList = coverImageList;
        } else {
            this.coverImageList = null;
        }
        // type needs no presence check here, because bit 0x400 is already required above.
        this.type = type;
        if ((typeMask & 0x800) != 0) {
            this.collected = collected;
        } else {
            this.collected = null;
        }
        if ((typeMask & 0x1000) != 0) {
            this.collectList = collectList;
        } else {
            this.collectList = null;
        }
        if ((typeMask & 0x2000) != 0) {
            this.cloudStoragePlatform = cloudStoragePlatform;
        } else {
            this.cloudStoragePlatform = null;
        }
        // An absent extra becomes a new EventExtra instead of null, so decoded objects always
        // carry one. hashCode counts a null extra as 0.
        this.extra = (typeMask & 0x4000) != 0? extra: new EventExtra(null, null, null);
        if ((typeMask & 0x8000) != 0) {
            this.videoMode = videoMode;
        } else {
            this.videoMode = null;
        }
        if ((typeMask & 0x10000) != 0) {
            this.videoParamsList = videoParamsList;
        } else {
            this.videoParamsList = null;
        }
        // An absent unhealthyReported becomes FALSE rather than null. equals therefore matches a
        // decoded record without the field to one that sent false.
        this.unhealthyReported = (typeMask & 0x20000) != 0? unhealthyReported: Boolean.FALSE;
        if ((typeMask & 0x40000) != 0) {
            this.aiRecognitionStatus = aiRecognitionStatus;
        } else {
            this.aiRecognitionStatus = null;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // Compares all 19 fields in declaration order, using Intrinsics.areEqual for objects (two
        // nulls count as equal) and == for the long and int fields. The first mismatch returns
        // false.
        if (this == obj) return true;
        if (!(obj instanceof BirdDataMoment)) return false;
        final BirdDataMoment that = (BirdDataMoment)obj;
        if (!Intrinsics.areEqual(this.username, that.username)) return false;
        if (!Intrinsics.areEqual(this.region, that.region)) return false;
        if (!Intrinsics.areEqual(this.serialNumber, that.serialNumber)) return false;
        if (this.alertTimeTs != that.alertTimeTs) return false;
        if (!Intrinsics.areEqual(this.alarmId, that.alarmId)) return false;
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.coverImageOriginUrl, that.coverImageOriginUrl)) return false;
        if (!Intrinsics.areEqual(this.coverImageUrl, that.coverImageUrl)) return false;
        if (!Intrinsics.areEqual(this.coverImageMetaData, that.coverImageMetaData)) return false;
        if (!Intrinsics.areEqual(this.coverImageList, that.coverImageList)) return false;
        if (this.type != that.type) return false;
        if (!Intrinsics.areEqual(this.collected, that.collected)) return false;
        if (!Intrinsics.areEqual(this.collectList, that.collectList)) return false;
        if (!Intrinsics.areEqual(this.cloudStoragePlatform, that.cloudStoragePlatform)) return false;
        if (!Intrinsics.areEqual(this.extra, that.extra)) return false;
        if (!Intrinsics.areEqual(this.videoMode, that.videoMode)) return false;
        if (!Intrinsics.areEqual(this.videoParamsList, that.videoParamsList)) return false;
        if (!Intrinsics.areEqual(this.unhealthyReported, that.unhealthyReported)) return false;
        if (!Intrinsics.areEqual(this.aiRecognitionStatus, that.aiRecognitionStatus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares, in the same order, so equal records hash alike.
        // A null object field contributes 0. The running value is multiplied by 31 between fields,
        // either directly or through the helpers that are given 31, and the last field is added
        // without it.
        int result = (null == this.username? 0: this.username.hashCode()) * 31;
        // This one expression folds region, then serialNumber through StringFormat.mixString, then
        // alertTimeTs through HashCombiner.mixLong.
        result = HashCombiner.mixLong(StringFormat.mixString((result + (null == this.region? 0: this.region.hashCode())) * 31, 31, this.serialNumber), 31, this.alertTimeTs);
        result = (result + (null == this.alarmId? 0: this.alarmId.hashCode())) * 31;
        result = HashCombiner.mixInt(this.status, result, 31);
        result = (result + (null == this.coverImageOriginUrl? 0: this.coverImageOriginUrl.hashCode())) * 31;
        result = (result + (null == this.coverImageUrl? 0: this.coverImageUrl.hashCode())) * 31;
        result = (result + (null == this.coverImageMetaData? 0: this.coverImageMetaData.hashCode())) * 31;
        result = (result + (null == this.coverImageList? 0: this.coverImageList.hashCode())) * 31;
        result = HashCombiner.mixInt(this.type, result, 31);
        result = (result + (null == this.collected? 0: this.collected.hashCode())) * 31;
        result = (result + (null == this.collectList? 0: this.collectList.hashCode())) * 31;
        result = (result + (null == this.cloudStoragePlatform? 0: this.cloudStoragePlatform.hashCode())) * 31;
        result = (result + (null == this.extra? 0: this.extra.hashCode())) * 31;
        result = (result + (null == this.videoMode? 0: this.videoMode.hashCode())) * 31;
        result = (result + (null == this.videoParamsList? 0: this.videoParamsList.hashCode())) * 31;
        result = (result + (null == this.unhealthyReported? 0: this.unhealthyReported.hashCode())) * 31;
        return result + (null == this.aiRecognitionStatus? 0: this.aiRecognitionStatus.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts "BirdDataMoment(username=", lists every field in declaration order as
        // name=value pairs separated by ", ", and ends with ")".
        StringBuilder builder = ToStringBuilders.startBuilder("BirdDataMoment(username=", this.username, ", region=", this.region, ", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", alertTimeTs=");
        builder.append(this.alertTimeTs);
        builder.append(", alarmId=");
        builder.append(this.alarmId);
        builder.append(", status=");
        builder.append(this.status);
        StringFormat.appendAll(builder, ", coverImageOriginUrl=", this.coverImageOriginUrl, ", coverImageUrl=", this.coverImageUrl);
        return HashCombiner.appendAndBuild(builder.append(", coverImageMetaData=").append(this.coverImageMetaData)
                .append(", coverImageList=").append(this.coverImageList).append(", type=").append(this.type)
                .append(", collected=").append(this.collected).append(", collectList=").append(this.collectList)
                .append(", cloudStoragePlatform=").append(this.cloudStoragePlatform).append(", extra=").append(this.extra)
                .append(", videoMode=").append(this.videoMode).append(", videoParamsList=").append(this.videoParamsList)
                .append(", unhealthyReported=").append(this.unhealthyReported),
                ", aiRecognitionStatus=", this.aiRecognitionStatus, ")");
    }
}
