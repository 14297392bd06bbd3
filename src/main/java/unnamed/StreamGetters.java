package unnamed;

/**
 * DeviceRtmpStreamState getters: 25 startEpochTimeMs, 26 stopEpochTimeMs, 27 retryCount,
 * 28 resolution (the rest are StreamLambdas).
 */
public final class StreamGetters implements ConfigBlock {
    public final int kind;

    public StreamGetters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        DeviceRtmpStreamState state = (DeviceRtmpStreamState) target;
        switch (this.kind) {
            case 25:
                return state.startEpochTimeMs;
            case 26:
                return state.stopEpochTimeMs;
            case 27:
                return state.retryCount;
            case 28:
                return state.resolution;
            default:
                throw new IllegalStateException("StreamGetters kind " + this.kind);
        }
    }
}
