package unnamed;

/**
 * A media period made of children that prepare one by one. D0 counts the children still
 * preparing; when it reaches zero their track groups are gathered into E0 and C0 is told.
 */
public class StepCounter {
    public int D0;
    public final SampleStreamGroup[] F0;
    public TrackGroupArray E0;
    public final PreparedCallback C0;

    public StepCounter(SampleStreamGroup[] children, PreparedCallback callback) {
        this.F0 = children;
        this.D0 = children.length;
        this.C0 = callback;
    }
}
