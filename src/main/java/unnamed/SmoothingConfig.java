package unnamed;

/**
 * How TimestampSmoother corrects a stream's timestamps: inputs within warmupWindow of the first pass
 * through, later steps are scaled by speed, and once the gap since the first scaled input reaches
 * gapLimit (when at least 1) steps pass through unscaled.
 */
public class SmoothingConfig {
    public final long warmupWindow;
    public final long gapLimit;
    public final double speed;

    public SmoothingConfig(long warmupWindow, long gapLimit, double speed) {
        this.warmupWindow = warmupWindow;
        this.gapLimit = gapLimit;
        this.speed = speed;
    }
}
