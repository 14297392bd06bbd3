package unnamed;

import kotlin.Unit;

/**
 * DeviceRtmpStreamState getters (8 state, 15 round, 16 version, 17 isStreaming, 18 rtmpUrl,
 * 19 streamKey, 13 sensorId, 14 mute; StreamGetters has the other four) and, kind 3, the builder of
 * MotionPropertyBinding's copy pairs: one ConfigPair (getter, StreamFieldSetter) per field, added to
 * the PatternMatcher it is given.
 */
public final class StreamLambdas implements ConfigBlock {
    public final int kind;

    public StreamLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (this.kind == 3) {
            PatternMatcher pairs = (PatternMatcher) target;
            ConfigBlock[] getters = {new StreamLambdas(8), new StreamLambdas(15), new StreamLambdas(16), new StreamLambdas(17),
                    new StreamLambdas(18), new StreamLambdas(19), new StreamGetters(25), new StreamGetters(26),
                    new StreamGetters(27), new StreamGetters(28), new StreamLambdas(13), new StreamLambdas(14)};
            for (int field = 0; field < getters.length; field++) {
                pairs.add(new ConfigPair(getters[field], new StreamFieldSetter(field)));
            }
            return Unit.INSTANCE;
        }
        DeviceRtmpStreamState state = (DeviceRtmpStreamState) target;
        switch (this.kind) {
            case 8:
                return state.state;
            case 15:
                return state.round;
            case 16:
                return state.version;
            case 17:
                return state.isStreaming;
            case 18:
                return state.rtmpUrl;
            case 19:
                return state.streamKey;
            case 13:
                return state.sensorId;
            case 14:
                return state.mute;
            default:
                throw new IllegalStateException("StreamLambdas kind " + this.kind);
        }
    }
}
