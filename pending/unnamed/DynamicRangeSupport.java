package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;
import androidx.core.util.Preconditions;

public final class DynamicRangeSupport implements so3 {
    public static final to3 DEFAULT_SUPPORT = new to3(new DynamicRangeSupport());
    public static final Set SUPPORTED_RANGES = Collections.singleton(po3.d);

    @Override
    public final Set a() {
        return SUPPORTED_RANGES;
    }

    @Override
    public final Set c(po3 range) {
        // Any range other than po3.d reaches i6b.b as a false condition with this message.
        Preconditions.checkArgument(po3.d.equals(range), "DynamicRange is not supported: " + range);
        return SUPPORTED_RANGES;
    }

    @Override
    public final DynamicRangeProfiles b() {
        return null;
    }
}
