package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;

/**
 * The RTMP live-streaming state a device reports in its shadow; every element is optional and may
 * be null. DeviceRtmpStreamStateV2Serializer reads and writes it, and shadow updates copy the
 * reported elements onto the cached state.
 */
public final class DeviceRtmpStreamState {
    public static final Companion Companion = new Companion();

    public String state;
    public Integer round;
    public Integer version;
    public Boolean isStreaming;
    public String rtmpUrl;
    public String streamKey;
    public Long startEpochTimeMs;
    public Long stopEpochTimeMs;
    public Integer retryCount;
    public String resolution;
    public Integer sensorId;
    public Boolean mute;

    public DeviceRtmpStreamState() {
    }

    public static KSerializer serializer() {
        return DeviceRtmpStreamStateV2Serializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceRtmpStreamState)) return false;
        DeviceRtmpStreamState that = (DeviceRtmpStreamState) other;
        return Objects.equals(state, that.state) && Objects.equals(round, that.round)
                && Objects.equals(version, that.version) && Objects.equals(isStreaming, that.isStreaming)
                && Objects.equals(rtmpUrl, that.rtmpUrl) && Objects.equals(streamKey, that.streamKey)
                && Objects.equals(startEpochTimeMs, that.startEpochTimeMs)
                && Objects.equals(stopEpochTimeMs, that.stopEpochTimeMs)
                && Objects.equals(retryCount, that.retryCount) && Objects.equals(resolution, that.resolution)
                && Objects.equals(sensorId, that.sensorId) && Objects.equals(mute, that.mute);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, round, version, isStreaming, rtmpUrl, streamKey, startEpochTimeMs,
                stopEpochTimeMs, retryCount, resolution, sensorId, mute);
    }

    @Override
    public String toString() {
        return "DeviceRtmpStreamStateV2(state=" + state + ", round=" + round + ", version=" + version
                + ", isStreaming=" + isStreaming + ", rtmpUrl=" + rtmpUrl + ", streamKey=" + streamKey
                + ", startEpochTimeMs=" + startEpochTimeMs + ", stopEpochTimeMs=" + stopEpochTimeMs
                + ", retryCount=" + retryCount + ", resolution=" + resolution + ", sensorId=" + sensorId
                + ", mute=" + mute + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return DeviceRtmpStreamState.serializer();
        }
    }
}
