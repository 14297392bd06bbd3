package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.event.ImageMetaData; ImageMetaDataSerializer reads and writes it. */
public final class CoverImageMeta {
    public static final Companion Companion = new Companion();

    public final Integer width;
    public final Integer height;
    public final Integer sensorId;
    public final Integer frameRate;

    public CoverImageMeta(Integer width, Integer height, Integer sensorId, Integer frameRate) {
        this.width = width;
        this.height = height;
        this.sensorId = sensorId;
        this.frameRate = frameRate;
    }

    /** Used by ImageMetaDataSerializer: bit i of mask is set when element i was read; a missing optional element keeps its default. */
    public CoverImageMeta(int mask, Integer width, Integer height, Integer sensorId, Integer frameRate) {
        this.width = (mask & 1) != 0 ? width : null;
        this.height = (mask & 2) != 0 ? height : null;
        this.sensorId = (mask & 4) != 0 ? sensorId : null;
        this.frameRate = (mask & 8) != 0 ? frameRate : null;
    }

    public static KSerializer serializer() {
        return ImageMetaDataSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoverImageMeta)) return false;
        CoverImageMeta that = (CoverImageMeta) other;
        return Objects.equals(this.width, that.width) && Objects.equals(this.height, that.height) && Objects.equals(this.sensorId, that.sensorId) && Objects.equals(this.frameRate, that.frameRate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, sensorId, frameRate);
    }

    @Override
    public String toString() {
        return "CoverImageMeta(width=" + width + ", height=" + height + ", sensorId=" + sensorId + ", frameRate=" + frameRate + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return CoverImageMeta.serializer();
        }
    }
}
