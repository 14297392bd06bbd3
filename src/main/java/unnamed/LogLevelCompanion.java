package unnamed;

/** The companion of LogPriority: finds a level by its raw number. */
public final class LogLevelCompanion {
    /** The level whose raw number is raw, or null when none has it. */
    public LogPriority fromRaw(int raw) {
        for (LogPriority level : LogPriority.values()) {
            if (level.getRaw() == raw) {
                return level;
            }
        }
        return null;
    }
}
