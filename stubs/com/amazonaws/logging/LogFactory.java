// Stand-in for the AWS Android SDK's com.amazonaws.logging.LogFactory (the build has the AWS Java SDK, which logs through java.util.logging instead).
package com.amazonaws.logging;

import java.util.HashMap;
import java.util.Map;

/** Hands out one Log per class name; each Log sets the level of the java.util.logging logger of that name. */
public final class LogFactory {
    /** The levels a Log can be set to, from everything to nothing. */
    public enum Level {
        ALL(java.util.logging.Level.ALL),
        TRACE(java.util.logging.Level.FINEST),
        DEBUG(java.util.logging.Level.FINE),
        INFO(java.util.logging.Level.INFO),
        WARN(java.util.logging.Level.WARNING),
        ERROR(java.util.logging.Level.SEVERE),
        OFF(java.util.logging.Level.OFF);

        final java.util.logging.Level julLevel;

        Level(java.util.logging.Level julLevel) {
            this.julLevel = julLevel;
        }
    }

    private static final Map<String, Log> logs = new HashMap<>();

    private LogFactory() {
    }

    public static synchronized Log getLog(Class<?> cls) {
        return getLog(cls.getName());
    }

    public static synchronized Log getLog(String name) {
        Log log = logs.get(name);
        if (log == null) {
            log = new Log(name);
            logs.put(name, log);
        }
        return log;
    }
}
