/*
 * Mutable holder for collected header blocks and data frames, a logger, and a current log level
 * that starts at HEADERS.
 */
package unnamed;

import io.ktor.client.plugins.logging.LogLevel;
import java.util.ArrayList;

public final class FrameWriterState {
    public final ArrayList headerBlocks = new ArrayList<>();
    public final ArrayList dataFrames = new ArrayList<>();
    public HttpClientLogger payload;
    public LogLevel currentState = LogLevel.HEADERS;
}
