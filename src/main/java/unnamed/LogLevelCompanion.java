package unnamed;

/** The companion of LogLevel2: finds a level by its raw number. */
public final class LogLevelCompanion {
    /** The level whose raw number is raw, or null when none has it. */
    public LogLevel2 fromRaw(int raw) {
        for (LogLevel2 level : LogLevel2.values()) {
            if (level.getRaw() == raw) {
                return level;
            }
        }
        return null;
    }
}
