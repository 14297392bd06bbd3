// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

/** The SDK's log levels, lowest first. */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF
}
