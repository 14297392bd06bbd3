// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

/** The SDK's logger that writes to the console at or above a level. */
public class ConsoleLogger implements Logger {
    private final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        this.level = level;
    }
}
