package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.a4x.http.api.A4xOtaStatusInfo; OtaStatusInfoSerializer reads and writes it. */
public final class ModelState {
    public static final Companion Companion = new Companion();

    public final String serialNumber;
    public final String targetFirmware;
    public final Integer inProgress;
    public final Long transferredSize;
    public final Long totalSize;
    public final Integer status;
    public final Long lastAct;
    public final Integer otaStatus;
    public final Long otaStartTime;
    public final Integer timeout;

    public ModelState(String serialNumber, String targetFirmware, Integer inProgress, Long transferredSize, Long totalSize, Integer status, Long lastAct, Integer otaStatus, Long otaStartTime, Integer timeout) {
        this.serialNumber = serialNumber;
        this.targetFirmware = targetFirmware;
        this.inProgress = inProgress;
        this.transferredSize = transferredSize;
        this.totalSize = totalSize;
        this.status = status;
        this.lastAct = lastAct;
        this.otaStatus = otaStatus;
        this.otaStartTime = otaStartTime;
        this.timeout = timeout;
    }

    /** Used by OtaStatusInfoSerializer: bit i of seenMask is set when element i was read; a missing optional element keeps its default. */
    public ModelState(int seenMask, String serialNumber, String targetFirmware, Integer inProgress, Long transferredSize, Long totalSize, Integer status, Long lastAct, Integer otaStatus, Long otaStartTime, Integer timeout) {
        if ((seenMask & 511) != 511) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 511, OtaStatusInfoSerializer.INSTANCE.getDescriptor());
        }
        this.serialNumber = serialNumber;
        this.targetFirmware = targetFirmware;
        this.inProgress = inProgress;
        this.transferredSize = transferredSize;
        this.totalSize = totalSize;
        this.status = status;
        this.lastAct = lastAct;
        this.otaStatus = otaStatus;
        this.otaStartTime = otaStartTime;
        this.timeout = (seenMask & 512) != 0 ? timeout : null;
    }

    public static KSerializer serializer() {
        return OtaStatusInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelState)) return false;
        ModelState that = (ModelState) other;
        return Objects.equals(this.serialNumber, that.serialNumber) && Objects.equals(this.targetFirmware, that.targetFirmware) && Objects.equals(this.inProgress, that.inProgress) && Objects.equals(this.transferredSize, that.transferredSize) && Objects.equals(this.totalSize, that.totalSize) && Objects.equals(this.status, that.status) && Objects.equals(this.lastAct, that.lastAct) && Objects.equals(this.otaStatus, that.otaStatus) && Objects.equals(this.otaStartTime, that.otaStartTime) && Objects.equals(this.timeout, that.timeout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serialNumber, targetFirmware, inProgress, transferredSize, totalSize, status, lastAct, otaStatus, otaStartTime, timeout);
    }

    @Override
    public String toString() {
        return "ModelState(serialNumber=" + serialNumber + ", targetFirmware=" + targetFirmware + ", inProgress=" + inProgress + ", transferredSize=" + transferredSize + ", totalSize=" + totalSize + ", status=" + status + ", lastAct=" + lastAct + ", otaStatus=" + otaStatus + ", otaStartTime=" + otaStartTime + ", timeout=" + timeout + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return ModelState.serializer();
        }
    }
}
