/*
 * Holds a serializable width and height pair, compared and hashed by both values. toString gives
 * JSON, and decoding goes through the mask constructor, which needs both fields to be present.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SizeInfo {
    public static final SizeInfoCompanion Companion = new SizeInfoCompanion();
    public final int width;
    public final int height;

    public SizeInfo(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public boolean equals(Object obj) {
        if (obj instanceof SizeInfo) {
            SizeInfo sizeInfo = (SizeInfo) obj;
            if (this.width == sizeInfo.width && this.height == sizeInfo.height) {
                return true;
            }
        }
        return false;
    }

    public String toString() {
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    public int hashCode() {
        // For example, width 2 and height 3 hash to 2*31+3 = 65.
        return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
    }

    public SizeInfo(int i, int i2, int i3) {
        // Both bits 1 and 2 must be set; a mask of 1 or 2 leaves a field unset and raises a
        // missing-field exception that names the serializer's descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DeviceMotionZonePolygonVertexSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = i2;
        this.height = i3;
    }
}
