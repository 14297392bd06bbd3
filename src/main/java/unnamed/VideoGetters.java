package unnamed;

/**
 * Property getters MotionPropertyBinding copies a floodlight timer (VideoSettings) by: kinds 23 start,
 * 24 end, 25 nightMode and 26 rule, each paired with the VideoSetters kind in the same position
 * (CHOSEN: the order in which the class compares the four fields).
 */
public final class VideoGetters implements ConfigBlock {
    public final int kind;

    public VideoGetters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        VideoSettings settings = (VideoSettings) target;
        switch (this.kind) {
            case 23:
                return settings.getStart();
            case 24:
                return settings.getEnd();
            case 25:
                return settings.nightMode;
            case 26:
                return settings.rule;
            default:
                throw new IllegalStateException("VideoGetters kind " + this.kind);
        }
    }
}
