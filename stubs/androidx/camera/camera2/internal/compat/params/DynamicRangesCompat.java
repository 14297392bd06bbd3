// Stand-in for androidx.camera.camera2.internal.compat.params.DynamicRangesCompat (CameraX, an AAR Maven
// can't use): the dynamic ranges a camera supports, answered by its implementation.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.DynamicRangeProfiles;
import androidx.camera.core.DynamicRange;
import java.util.Set;

public final class DynamicRangesCompat {
    private final DynamicRangeProfilesCompatImpl impl;

    public DynamicRangesCompat(DynamicRangeProfilesCompatImpl impl) {
        this.impl = impl;
    }

    public Set<DynamicRange> getSupportedDynamicRanges() {
        return impl.getSupportedDynamicRanges();
    }

    public Set<DynamicRange> getDynamicRangeCaptureRequestConstraints(DynamicRange dynamicRange) {
        return impl.getDynamicRangeCaptureRequestConstraints(dynamicRange);
    }

    public DynamicRangeProfiles toDynamicRangeProfiles() {
        return impl.unwrap();
    }

    /** How one camera answers for its dynamic ranges. */
    public interface DynamicRangeProfilesCompatImpl {
        Set<DynamicRange> getSupportedDynamicRanges();

        Set<DynamicRange> getDynamicRangeCaptureRequestConstraints(DynamicRange dynamicRange);

        DynamicRangeProfiles unwrap();
    }
}
