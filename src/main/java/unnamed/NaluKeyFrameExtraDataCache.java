/*
 * Mutable holder for the sps, pps and vps NAL units and a flag recording whether a first key frame
 * has been seen. equals, hashCode and toString are all value-based over these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NaluKeyFrameExtraDataCache {
    public boolean hasFirstKeyFrame;
    public NalUnit pps;
    public NalUnit sps;
    public NalUnit vps;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NaluKeyFrameExtraDataCache)) {
            return false;
        }
        NaluKeyFrameExtraDataCache naluKeyFrameExtraDataCache = (NaluKeyFrameExtraDataCache) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two caches with all units null and the
        // same flag compare equal.
        return Intrinsics.areEqual(this.sps, naluKeyFrameExtraDataCache.sps) && Intrinsics.areEqual(this.pps, naluKeyFrameExtraDataCache.pps) && Intrinsics.areEqual(this.vps, naluKeyFrameExtraDataCache.vps) && this.hasFirstKeyFrame == naluKeyFrameExtraDataCache.hasFirstKeyFrame;
    }

    @Override
    public final int hashCode() {
        NalUnit nalUnit = this.sps;
        int i = 0;
        // Fields are combined with multiplier 31 in the order sps, pps, vps, flag, with null
        // contributing 0. For example, all units null and the flag false gives ((0*31+0)*31+0)*31
        // + Boolean.hashCode(false) = 1237.
        int hashCode = (nalUnit == null ? 0 : nalUnit.hashCode()) * 31;
        NalUnit nalUnit2 = this.pps;
        int hashCode2 = (hashCode + (nalUnit2 == null ? 0 : nalUnit2.hashCode())) * 31;
        NalUnit nalUnit3 = this.vps;
        if (nalUnit3 != null) {
            i = nalUnit3.hashCode();
        }
        return ((hashCode2 + i) * 31) + Boolean.hashCode(this.hasFirstKeyFrame);
    }

    @Override
    public final String toString() {
        NalUnit nalUnit = this.sps;
        NalUnit nalUnit2 = this.pps;
        NalUnit nalUnit3 = this.vps;
        boolean z = this.hasFirstKeyFrame;
        return "NaluKeyFrameExtraDataCache(sps=" + nalUnit + ", pps=" + nalUnit2 + ", vps=" + nalUnit3 + ", hasFirstKeyFrame=" + z + ")";
    }
}
