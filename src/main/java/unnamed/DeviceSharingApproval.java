package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.device.DeviceSharingRelationshipApproval; DeviceSharingApprovalSerializer reads and writes it. */
public final class DeviceSharingApproval {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String targetId;
    public final String serialNumber;
    public final String shareId;
    public final String deviceName;
    public final String userName;
    public final String description;
    public final String region;

    public DeviceSharingApproval(String id, String targetId, String serialNumber, String shareId, String deviceName, String userName, String description, String region) {
        this.id = id;
        this.targetId = targetId;
        this.serialNumber = serialNumber;
        this.shareId = shareId;
        this.deviceName = deviceName;
        this.userName = userName;
        this.description = description;
        this.region = region;
    }

    /** Used by DeviceSharingApprovalSerializer: bit i of mask is set when element i was read; a missing optional element keeps its default. */
    public DeviceSharingApproval(int mask, String id, String targetId, String serialNumber, String shareId, String deviceName, String userName, String description, String region) {
        if ((mask & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(mask, 63, DeviceSharingApprovalSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.targetId = targetId;
        this.serialNumber = serialNumber;
        this.shareId = shareId;
        this.deviceName = deviceName;
        this.userName = userName;
        this.description = (mask & 64) != 0 ? description : null;
        this.region = (mask & 128) != 0 ? region : null;
    }

    public static KSerializer<DeviceSharingApproval> serializer() {
        return DeviceSharingApprovalSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceSharingApproval)) return false;
        DeviceSharingApproval that = (DeviceSharingApproval) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.targetId, that.targetId) && Objects.equals(this.serialNumber, that.serialNumber) && Objects.equals(this.shareId, that.shareId) && Objects.equals(this.deviceName, that.deviceName) && Objects.equals(this.userName, that.userName) && Objects.equals(this.description, that.description) && Objects.equals(this.region, that.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, targetId, serialNumber, shareId, deviceName, userName, description, region);
    }

    @Override
    public String toString() {
        return "DeviceSharingApproval(id=" + id + ", targetId=" + targetId + ", serialNumber=" + serialNumber + ", shareId=" + shareId + ", deviceName=" + deviceName + ", userName=" + userName + ", description=" + description + ", region=" + region + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return DeviceSharingApproval.serializer();
        }
    }
}
