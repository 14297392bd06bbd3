package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SizeInfo. */
public final class SizeInfoCompanion {
    /** Returns the shared DeviceMotionZonePolygonVertexSerializer. */
    public final KSerializer serializer() {
        return DeviceMotionZonePolygonVertexSerializer.INSTANCE;
    }
}
