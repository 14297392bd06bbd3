package unnamed;

import java.util.Objects;

/**
 * A device checked for IoT requests (RequestValidator.toValidatedRequest): its channel, id, name,
 * model and token, and whether the logged-in user is its expected owner.
 */
public final class ResultHolder2 {
    public final int channel;
    public final String deviceId;
    public final String deviceName;
    public final String modelName;
    public final String token;
    public final boolean isOwner;

    public ResultHolder2(int channel, String deviceId, String deviceName, String modelName, String token, boolean isOwner) {
        this.channel = channel;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.modelName = modelName;
        this.token = token;
        this.isOwner = isOwner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultHolder2)) return false;
        ResultHolder2 that = (ResultHolder2) o;
        return channel == that.channel && isOwner == that.isOwner && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(deviceName, that.deviceName) && Objects.equals(modelName, that.modelName)
                && Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, deviceId, deviceName, modelName, token, isOwner);
    }

    @Override
    public String toString() {
        return "ResultHolder2(channel=" + channel + ", deviceId=" + deviceId + ", deviceName=" + deviceName
                + ", modelName=" + modelName + ", isOwner=" + isOwner + ")";
    }
}
