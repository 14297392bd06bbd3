/*
 * Immutable, serializable holder for ten nullable fields: two Integers, duration and expireDays,
 * then eight strings. The decoding constructor takes a bit mask of fields seen and gives each
 * absent field its default. The other constructor takes a mask of arguments to replace with
 * defaults. Defaults are 0 for duration, 30 for expireDays and null for every string, the same in
 * both constructors. equals and hashCode compare all ten fields and accept null in any of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeviceEventExtraVideoStorageInfo {

    /**
     * Set to 0 when absent in decoded input; the defaults-mask constructor takes no duration
     * argument and always sets 0.
     */
    public final Integer duration;

    /**
     * 视频存储的期限(天)
     */
    public final Integer expireDays;

    public final String recordUrl;

    public final String tsRecordDir;

    public final String nvt4sRecordDir;

    public final String bucket;

    public final String audioFileKey;

    public final String videoFileKey;

    public final String recordDir;

    /**
     * AI视频相关文件的folder
     */
    public final String aiRecordDir;
    public static final DeviceEventExtraVideoStorageInfoCompanion Companion = new DeviceEventExtraVideoStorageInfoCompanion();

    // bits of seen mark which fields were present when decoding
    public DeviceEventExtraVideoStorageInfo(int seen, Integer duration, Integer expireDays, String recordUrl, String tsRecordDir, String nvt4sRecordDir, String bucket, String audioFileKey, String videoFileKey, String recordDir, String aiRecordDir) {
        // Bit n of seen stands for the nth field in declaration order: 1 duration, 2 expireDays, 4
        // recordUrl, up to 512 aiRecordDir. No bit is required. Example: seen = 3 keeps the
        // decoded duration and expireDays and sets all eight strings to null.
        if ((seen & 1) == 0) {
            this.duration = 0;
        } else {
            this.duration = duration;
        }

        if ((seen & 2) == 0) {
            // Same default of 30 as in the defaults-mask constructor, so a missing expireDays and
            // a defaulted one agree.
            this.expireDays = 30;
        } else {
            this.expireDays = expireDays;
        }

        if ((seen & 4) == 0) {
            this.recordUrl = null;
        } else {
            this.recordUrl = recordUrl;
        }

        if ((seen & 8) == 0) {
            this.tsRecordDir = null;
        } else {
            this.tsRecordDir = tsRecordDir;
        }

        if ((seen & 16) == 0) {
            this.nvt4sRecordDir = null;
        } else {
            this.nvt4sRecordDir = nvt4sRecordDir;
        }

        if ((seen & 32) == 0) {
            this.bucket = null;
        } else {
            this.bucket = bucket;
        }

        if ((seen & 64) == 0) {
            this.audioFileKey = null;
        } else {
            this.audioFileKey = audioFileKey;
        }

        if ((seen & 128) == 0) {
            this.videoFileKey = null;
        } else {
            this.videoFileKey = videoFileKey;
        }

        if ((seen & 256) == 0) {
            this.recordDir = null;
        } else {
            this.recordDir = recordDir;
        }

        if ((seen & 512) == 0) {
            this.aiRecordDir = null;
        } else {
            this.aiRecordDir = aiRecordDir;
        }
    }

    // bits of defaultsMask select the default value for the matching argument
    public DeviceEventExtraVideoStorageInfo(Integer expireDays, String recordUrl, String tsRecordDir, String nvt4sRecordDir, String bucket, String audioFileKey, String videoFileKey, String recordDir, String aiRecordDir, int defaultsMask) {
        // duration has no parameter and no mask bit; objects built here always get 0, and bit 1 of
        // defaultsMask is never read.
        this.duration = 0;
        // Example: defaultsMask 2|4 = 6 gives expireDays 30 and recordUrl null whatever was passed
        // for them, while the other seven strings take the passed values.
        this.expireDays = (defaultsMask & 2) != 0 ? Integer.valueOf(30) : expireDays;
        this.recordUrl = (defaultsMask & 4) != 0 ? null : recordUrl;
        this.tsRecordDir = (defaultsMask & 8) != 0 ? null : tsRecordDir;
        this.nvt4sRecordDir = (defaultsMask & 16) != 0 ? null : nvt4sRecordDir;
        this.bucket = (defaultsMask & 32) != 0 ? null : bucket;
        this.audioFileKey = (defaultsMask & 64) != 0 ? null : audioFileKey;
        this.videoFileKey = (defaultsMask & 128) != 0 ? null : videoFileKey;
        this.recordDir = (defaultsMask & 256) != 0 ? null : recordDir;
        this.aiRecordDir = (defaultsMask & 512) != 0 ? null : aiRecordDir;
    }

    /**
     * Field order matches declaration order, the same order equals and hashCode use.
     */
    public String toString() {
        return "DeviceEventExtraVideoStorageInfo(duration=" + this.duration + ", expireDays=" + this.expireDays + ", recordUrl=" + this.recordUrl + ", tsRecordDir=" + this.tsRecordDir + ", nvt4sRecordDir=" + this.nvt4sRecordDir + ", bucket=" + this.bucket + ", audioFileKey=" + this.audioFileKey + ", videoFileKey=" + this.videoFileKey + ", recordDir=" + this.recordDir + ", aiRecordDir=" + this.aiRecordDir + ")";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in declaration order with 0 for nulls; the last field is added
        // without a trailing multiply.
        Integer number = this.duration;
        int result = (number != null ? number.hashCode() : 0) * 31;
        number = this.expireDays;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String text = this.recordUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.tsRecordDir;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.nvt4sRecordDir;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bucket;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.audioFileKey;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.videoFileKey;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.recordDir;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.aiRecordDir;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Reference check first, then a null-accepting comparison of all ten fields; keep this in
        // step with hashCode when adding a field.
        if (this != other) {
            if (other instanceof DeviceEventExtraVideoStorageInfo) {
                DeviceEventExtraVideoStorageInfo that = (DeviceEventExtraVideoStorageInfo) other;
                if (Intrinsics.areEqual(this.duration, that.duration) && Intrinsics.areEqual(this.expireDays, that.expireDays) && Intrinsics.areEqual(this.recordUrl, that.recordUrl) && Intrinsics.areEqual(this.tsRecordDir, that.tsRecordDir) && Intrinsics.areEqual(this.nvt4sRecordDir, that.nvt4sRecordDir) && Intrinsics.areEqual(this.bucket, that.bucket) && Intrinsics.areEqual(this.audioFileKey, that.audioFileKey) && Intrinsics.areEqual(this.videoFileKey, that.videoFileKey) && Intrinsics.areEqual(this.recordDir, that.recordDir) && Intrinsics.areEqual(this.aiRecordDir, that.aiRecordDir)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
