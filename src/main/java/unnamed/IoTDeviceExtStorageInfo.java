package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.iot.packets.shadow.IoTDeviceExtStorageInfo; IoTDeviceExtStorageInfoSerializer reads and writes it. */
public final class IoTDeviceExtStorageInfo {
    public static final Companion Companion = new Companion();

    public final Integer status;
    public final Long totalSize;
    public final Long freeSize;
    public final Long recordedSize;

    public IoTDeviceExtStorageInfo(Integer status, Long totalSize, Long freeSize, Long recordedSize) {
        this.status = status;
        this.totalSize = totalSize;
        this.freeSize = freeSize;
        this.recordedSize = recordedSize;
    }

    /** Used by IoTDeviceExtStorageInfoSerializer: bit i of seenFields is set when element i was read; a missing optional element keeps its default. */
    public IoTDeviceExtStorageInfo(int seenFields, Integer status, Long totalSize, Long freeSize, Long recordedSize) {
        this.status = (seenFields & 1) != 0 ? status : null;
        this.totalSize = (seenFields & 2) != 0 ? totalSize : null;
        this.freeSize = (seenFields & 4) != 0 ? freeSize : null;
        this.recordedSize = (seenFields & 8) != 0 ? recordedSize : null;
    }

    public static KSerializer serializer() {
        return IoTDeviceExtStorageInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IoTDeviceExtStorageInfo)) return false;
        IoTDeviceExtStorageInfo that = (IoTDeviceExtStorageInfo) other;
        return Objects.equals(this.status, that.status) && Objects.equals(this.totalSize, that.totalSize) && Objects.equals(this.freeSize, that.freeSize) && Objects.equals(this.recordedSize, that.recordedSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, totalSize, freeSize, recordedSize);
    }

    @Override
    public String toString() {
        return "IoTDeviceExtStorageInfo(status=" + status + ", totalSize=" + totalSize + ", freeSize=" + freeSize + ", recordedSize=" + recordedSize + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return IoTDeviceExtStorageInfo.serializer();
        }
    }
}
