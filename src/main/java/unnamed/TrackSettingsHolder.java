package unnamed;

/**
 * The current track settings of a MediaTimingStats (was ServiceHub kind 9): the pair (audio, video) built from the
 * source-timestamp batchers and the pair built from the clock batchers. rebuildPipeline replaces the
 * whole holder each time a batcher accepts a sample.
 */
public final class TrackSettingsHolder {
    public final EncodedPair sourcePair;
    public final EncodedPair clockPair;

    public TrackSettingsHolder(EncodedPair sourcePair, EncodedPair clockPair) {
        this.sourcePair = sourcePair;
        this.clockPair = clockPair;
    }

    @Override
    public String toString() {
        return "TrackSettingsHolder(sourcePair=" + sourcePair + ", clockPair=" + clockPair + ")";
    }
}
