package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The NAL units of one video sample as MovSampleReader.readSample passes them on: the stream's
 * parameter sets (VPS, SPS, PPS) seen in a sample are kept in the NaluKeyFrameExtraDataCache; a
 * sample with a key-frame slice gets the kept parameter sets it lacks put in front of its units, so a
 * decoder or reader can start there, and marks the cache as having seen its first key frame. Other
 * samples pass unchanged.
 */
public final class KeyFrameNaluFilter {
    private KeyFrameNaluFilter() {
    }

    public static List filter(List nalUnits, NaluKeyFrameExtraDataCache cache) {
        boolean hasVps = false;
        boolean hasSps = false;
        boolean hasPps = false;
        boolean keyFrame = false;
        for (Object item : nalUnits) {
            NalUnit unit = (NalUnit) item;
            int type = unit.header.type;
            boolean hevc = unit.header.codec == VideoCodec.H265;
            if (hevc && type == NalUnitType.HEVC_VPS.getValue()) {
                cache.vps = unit;
                hasVps = true;
            } else if (type == (hevc ? NalUnitType.HEVC_SPS : NalUnitType.AVC_SPS).getValue()) {
                cache.sps = unit;
                hasSps = true;
            } else if (type == (hevc ? NalUnitType.HEVC_PPS : NalUnitType.AVC_PPS).getValue()) {
                cache.pps = unit;
                hasPps = true;
            } else if (unit.isKeyFrame()) {
                keyFrame = true;
            }
        }
        if (!keyFrame) {
            return nalUnits;
        }
        cache.hasFirstKeyFrame = true;
        ArrayList result = new ArrayList(nalUnits.size() + 3);
        if (!hasVps && cache.vps != null) {
            result.add(cache.vps);
        }
        if (!hasSps && cache.sps != null) {
            result.add(cache.sps);
        }
        if (!hasPps && cache.pps != null) {
            result.add(cache.pps);
        }
        result.addAll(nalUnits);
        return result;
    }
}
