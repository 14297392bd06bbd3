package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.DeferrableSurface;
import java.util.List;

/**
 * One output of a capture session: its surface, the surfaces sharing it, the mirror mode, the
 * surface group id and the dynamic range. Built by ServiceHub.buildSurface once every part is set.
 */
public final class SurfaceOutputConfig {
    public final DeferrableSurface surface;
    public final List<DeferrableSurface> sharedSurfaces;
    public final int mirrorMode;
    public final int surfaceGroupId;
    public final DynamicRange dynamicRange;

    public SurfaceOutputConfig(DeferrableSurface surface, List<DeferrableSurface> sharedSurfaces, int mirrorMode,
            int surfaceGroupId, DynamicRange dynamicRange) {
        if (surface == null || sharedSurfaces == null || dynamicRange == null) {
            throw new NullPointerException("Null surface, sharedSurfaces or dynamicRange");
        }
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }

    @Override
    public String toString() {
        return "OutputConfig{surface=" + surface + ", sharedSurfaces=" + sharedSurfaces + ", mirrorMode=" + mirrorMode
                + ", surfaceGroupId=" + surfaceGroupId + ", dynamicRange=" + dynamicRange + "}";
    }
}
