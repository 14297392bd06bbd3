package unnamed;

/** DualLevel's getters for MotionPropertyBinding's copy pairs: 0 enabled, 1 high, 2 low. */
public final class LevelGetters implements ConfigBlock {
    public final int kind;

    public LevelGetters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        DualLevel level = (DualLevel) target;
        switch (this.kind) {
            case 0:
                return level.enabled;
            case 1:
                return level.high;
            case 2:
                return level.low;
            default:
                throw new IllegalStateException("LevelGetters kind " + this.kind);
        }
    }
}
