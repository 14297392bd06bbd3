package unnamed;

import java.util.logging.Logger;

/**
 * A java.util.logging Logger named after a class, made on first use and kept.
 */
public final class LoggerHolder {
    public final Class owner;
    private volatile Logger logger;

    /** kind is the call site's variant number; every kind names the logger after owner. */
    public LoggerHolder(Class owner, int kind) {
        this.owner = owner;
    }

    public Logger get() {
        Logger current = this.logger;
        if (current == null) {
            current = Logger.getLogger(this.owner.getName());
            this.logger = current;
        }
        return current;
    }
}
