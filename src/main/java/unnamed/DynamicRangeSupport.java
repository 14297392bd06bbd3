/*
 * CameraX dynamic-range profile implementation that reports standard dynamic range only.
 * DEFAULT_SUPPORT wraps one instance of it in DynamicRangesCompat.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat;
import androidx.camera.core.DynamicRange;
import androidx.core.util.Preconditions;

public final class DynamicRangeSupport implements DynamicRangesCompat.DynamicRangeProfilesCompatImpl {
    public static final DynamicRangesCompat DEFAULT_SUPPORT = new DynamicRangesCompat(new DynamicRangeSupport());
    /**
     * Immutable single-element set, shared by both query methods.
     */
    public static final Set SUPPORTED_RANGES = Collections.singleton(DynamicRange.SDR);

    @Override
    public final Set getSupportedDynamicRanges() {
        return SUPPORTED_RANGES;
    }

    @Override
    public final Set getDynamicRangeCaptureRequestConstraints(DynamicRange range) {
        // Any range other than SDR fails the check with this message.
        Preconditions.checkArgument(DynamicRange.SDR.equals(range), "DynamicRange is not supported: " + range);
        // Once the SDR check passes, the constraint set returned is that same SDR singleton.
        return SUPPORTED_RANGES;
    }

    @Override
    public final DynamicRangeProfiles unwrap() {
        // No platform DynamicRangeProfiles object backs this implementation, so unwrap has nothing
        // to return but null.
        return null;
    }
}
