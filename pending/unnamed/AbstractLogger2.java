/*
 * Base logger that defaults to the system clock and a fixed default level; its log method discards
 * every message.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogger2 {
    public Clock3 getClock() {
        return Clock3.SYSTEM;
    }

    public LogLevel getLevel() {
        return DefaultLogLevel.INSTANCE;
    }

    public void log(String str, Level level, boolean z) {
    }
}
