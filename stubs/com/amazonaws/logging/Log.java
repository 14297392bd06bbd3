// Stand-in for the AWS Android SDK's com.amazonaws.logging.Log: the level setting of one named logger.
package com.amazonaws.logging;

import java.util.logging.Logger;

/** The logger of one class; setLevel sets the level of the java.util.logging logger of the same name. */
public final class Log {
    private final Logger logger;

    Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    public void setLevel(LogFactory.Level level) {
        logger.setLevel(level.julLevel);
    }
}
