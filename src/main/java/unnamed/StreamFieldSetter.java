package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets one DeviceRtmpStreamState field (target, value), fields numbered in declaration order:
 * 0 state, 1 round, 2 version, 3 isStreaming, 4 rtmpUrl, 5 streamKey, 6 startEpochTimeMs,
 * 7 stopEpochTimeMs, 8 retryCount, 9 resolution, 10 sensorId, 11 mute.
 */
public final class StreamFieldSetter implements Function2<Object, Object, Object> {
    public final int field;

    public StreamFieldSetter(int field) {
        this.field = field;
    }

    @Override
    public Object invoke(Object target, Object value) {
        DeviceRtmpStreamState state = (DeviceRtmpStreamState) target;
        switch (this.field) {
            case 0: state.state = (String) value; break;
            case 1: state.round = (Integer) value; break;
            case 2: state.version = (Integer) value; break;
            case 3: state.isStreaming = (Boolean) value; break;
            case 4: state.rtmpUrl = (String) value; break;
            case 5: state.streamKey = (String) value; break;
            case 6: state.startEpochTimeMs = (Long) value; break;
            case 7: state.stopEpochTimeMs = (Long) value; break;
            case 8: state.retryCount = (Integer) value; break;
            case 9: state.resolution = (String) value; break;
            case 10: state.sensorId = (Integer) value; break;
            case 11: state.mute = (Boolean) value; break;
            default: throw new IllegalStateException("StreamFieldSetter field " + this.field);
        }
        return Unit.INSTANCE;
    }
}
