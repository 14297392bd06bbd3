package unnamed;

/**
 * A media item's live playback settings: the target, minimum and maximum live offsets in
 * milliseconds and the minimum and maximum playback speeds. -9223372036854775807 (offsets) and
 * -3.4028235E38 (speeds) mean "not set", which is what a new Builder holds; buildUpon gives a
 * Builder holding these values.
 */
public final class LiveConfiguration {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    /** The values a LiveConfiguration is made from, set field by field. */
    public static final class Builder {
        public long targetOffsetMs = -9223372036854775807L;
        public long minOffsetMs = -9223372036854775807L;
        public long maxOffsetMs = -9223372036854775807L;
        public float minPlaybackSpeed = -3.4028235E38F;
        public float maxPlaybackSpeed = -3.4028235E38F;
    }

    public LiveConfiguration(Builder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.targetOffsetMs = this.targetOffsetMs;
        builder.minOffsetMs = this.minOffsetMs;
        builder.maxOffsetMs = this.maxOffsetMs;
        builder.minPlaybackSpeed = this.minPlaybackSpeed;
        builder.maxPlaybackSpeed = this.maxPlaybackSpeed;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveConfiguration)) {
            return false;
        }
        LiveConfiguration that = (LiveConfiguration) other;
        return this.targetOffsetMs == that.targetOffsetMs && this.minOffsetMs == that.minOffsetMs
                && this.maxOffsetMs == that.maxOffsetMs && this.minPlaybackSpeed == that.minPlaybackSpeed
                && this.maxPlaybackSpeed == that.maxPlaybackSpeed;
    }

    @Override
    public int hashCode() {
        int result = (int) (this.targetOffsetMs ^ (this.targetOffsetMs >>> 32));
        result = result * 31 + (int) (this.minOffsetMs ^ (this.minOffsetMs >>> 32));
        result = result * 31 + (int) (this.maxOffsetMs ^ (this.maxOffsetMs >>> 32));
        result = result * 31 + Float.floatToIntBits(this.minPlaybackSpeed);
        return result * 31 + Float.floatToIntBits(this.maxPlaybackSpeed);
    }
}
