package unnamed;

import java.util.Objects;

/**
 * A listed device checked for IoT requests (RequestValidator.toValidatedRequest): its IoT group,
 * serial number, IoT region and endpoint, its region, and whether the logged-in user is its owner.
 */
public final class IotDeviceRecord {
    public final int groupId;
    public final String serialNumber;
    public final String iotRegion;
    public final String iotEndpoint;
    public final String region;
    public final boolean isOwner;

    public IotDeviceRecord(int groupId, String serialNumber, String iotRegion, String iotEndpoint, String region, boolean isOwner) {
        this.groupId = groupId;
        this.serialNumber = serialNumber;
        this.iotRegion = iotRegion;
        this.iotEndpoint = iotEndpoint;
        this.region = region;
        this.isOwner = isOwner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IotDeviceRecord)) return false;
        IotDeviceRecord that = (IotDeviceRecord) o;
        return groupId == that.groupId && isOwner == that.isOwner && Objects.equals(serialNumber, that.serialNumber)
                && Objects.equals(iotRegion, that.iotRegion) && Objects.equals(iotEndpoint, that.iotEndpoint)
                && Objects.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, serialNumber, iotRegion, iotEndpoint, region, isOwner);
    }

    @Override
    public String toString() {
        return "IotDeviceRecord(groupId=" + groupId + ", serialNumber=" + serialNumber + ", iotRegion=" + iotRegion
                + ", iotEndpoint=" + iotEndpoint + ", region=" + region + ", isOwner=" + isOwner + ")";
    }
}
