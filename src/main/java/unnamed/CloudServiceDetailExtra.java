/*
 * Carries optional settings for a cloud service as six nullable Integers and two lists, any of
 * which may be absent. The mask constructor keeps an argument only when its presence bit is set
 * and stores null otherwise. equals, hashCode and toString each cover all eight fields.
 * lazySerializers holds extra serializers only for the two list fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CloudServiceDetailExtra {

    public static final CloudServiceDetailExtraCompanion Companion;
    /**
     * Indexed like the fields in declaration order: entries 0 to 5 are null for the six Integers,
     * and entries 6 and 7 belong to targetTypes and confidenceThresholds.
     */
    public static final Lazy[] lazySerializers;
    public final Integer expireDays;
    public final Integer resolution;
    public final Integer silenceTime;
    public final Integer maxDuration;
    public final Integer minDtInterval;
    public final Integer noTriggerTimeout;
    public final List targetTypes;
    public final List confidenceThresholds;

    static {
        Companion = new CloudServiceDetailExtraCompanion();
        // PUBLICATION lets several threads run an initializer at once, but every caller then sees
        // the first value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(mode, new IndexedLazyInit(13)), LazyKt.lazy(mode, new IndexedLazyInit(14))};
    }

    /**
     * Bit 1<<i of n marks the i-th field, in declaration order, as present; a clear bit stores
     * null even when an argument is passed. For n = 0x41 only expireDays and targetTypes are kept
     * and the other six become null. Bits above 0x80 are ignored.
     */
    public CloudServiceDetailExtra(final int n, final Integer expireDays, final Integer resolution, final Integer silenceTime, final Integer maxDuration, final Integer minDtInterval, final Integer noTriggerTimeout, final List targetTypes, final List confidenceThresholds) {
        super();
        if ((n & 0x1) == 0x0) {
            this.expireDays = null;
        } else {
            this.expireDays = expireDays;
        }
        if ((n & 0x2) == 0x0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((n & 0x4) == 0x0) {
            this.silenceTime = null;
        } else {
            this.silenceTime = silenceTime;
        }
        if ((n & 0x8) == 0x0) {
            this.maxDuration = null;
        } else {
            this.maxDuration = maxDuration;
        }
        if ((n & 0x10) == 0x0) {
            this.minDtInterval = null;
        } else {
            this.minDtInterval = minDtInterval;
        }
        if ((n & 0x20) == 0x0) {
            this.noTriggerTimeout = null;
        } else {
            this.noTriggerTimeout = noTriggerTimeout;
        }
        if ((n & 0x40) == 0x0) {
            this.targetTypes = null;
        } else {
            this.targetTypes = targetTypes;
        }
        // 0x80 is the last presence bit, so the constructor returns right after storing null here.
        if ((n & 0x80) == 0x0) {
            this.confidenceThresholds = null;
            return;
        }
        this.confidenceThresholds = confidenceThresholds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudServiceDetailExtra)) {
            return false;
        }
        final CloudServiceDetailExtra other = (CloudServiceDetailExtra)o;
        // areEqual treats two nulls as equal and null against a value as unequal, so absent fields
        // compare like any other value.
        return Intrinsics.areEqual(this.expireDays, other.expireDays) && Intrinsics.areEqual(this.resolution, other.resolution) && Intrinsics.areEqual(this.silenceTime, other.silenceTime) && Intrinsics.areEqual(this.maxDuration, other.maxDuration) && Intrinsics.areEqual(this.minDtInterval, other.minDtInterval) && Intrinsics.areEqual(this.noTriggerTimeout, other.noTriggerTimeout) && Intrinsics.areEqual(this.targetTypes, other.targetTypes) && Intrinsics.areEqual(this.confidenceThresholds, other.confidenceThresholds);
    }

    @Override
    public final int hashCode() {
        // Stays 0 when confidenceThresholds is null, just as the other hash parts do for their
        // null fields.
        int n = 0;
        final Integer expireDays = this.expireDays;
        int hashCode;
        if (expireDays == null) {
            hashCode = 0;
        } else {
            hashCode = expireDays.hashCode();
        }
        final Integer resolution = this.resolution;
        int hashCode2;
        if (resolution == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = resolution.hashCode();
        }
        final Integer silenceTime = this.silenceTime;
        int hashCode3;
        if (silenceTime == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = silenceTime.hashCode();
        }
        final Integer maxDuration = this.maxDuration;
        int hashCode4;
        if (maxDuration == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = maxDuration.hashCode();
        }
        final Integer minDtInterval = this.minDtInterval;
        int hashCode5;
        if (minDtInterval == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = minDtInterval.hashCode();
        }
        final Integer noTriggerTimeout = this.noTriggerTimeout;
        int hashCode6;
        if (noTriggerTimeout == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = noTriggerTimeout.hashCode();
        }
        final List targetTypes = this.targetTypes;
        int hashCode7;
        if (targetTypes == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = targetTypes.hashCode();
        }
        final List confidenceThresholds = this.confidenceThresholds;
        if (confidenceThresholds != null) {
            n = confidenceThresholds.hashCode();
        }
        // Folds the eight parts with multiplier 31 in field order and lets int overflow wrap; with
        // expireDays = 1 and every other field null the result is 31^7 = 27512614111, which wraps
        // to 1742810335.
        return ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + n;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "CloudServiceDetailExtra(expireDays=" + this.expireDays + ", resolution=" + this.resolution + ", silenceTime=" + this.silenceTime + ", maxDuration=" + this.maxDuration + ", minDtInterval=" + this.minDtInterval + ", noTriggerTimeout=" + this.noTriggerTimeout + ", targetTypes=" + this.targetTypes + ", confidenceThresholds=" + this.confidenceThresholds + ")";
    }
}
