/*
 * Sends log records to android.util.Log when their priority is at least the configured minimum.
 * The text is the message, the error's stack trace, or both joined by a newline. Text of up to
 * 4000 characters goes out as one entry. Longer text is split per line and then into pieces of at
 * most 4000 characters. ASSERT records go to Log.wtf and all others to Log.println at the matching
 * Android level.
 */
package unnamed;

import android.util.Log;
import kotlin.text.StringsKt;

public final class AndroidLogger extends LogSink {

    public final LogPriority minPriority;

    
    public AndroidLogger(LogPriority minPriority) {
        super();
        minPriority.getClass();
        this.minPriority = minPriority;
    }

    @Override
    public void log(LogPriority priority, String tag, Throwable error, String format, String arg) {
        // Throws NullPointerException for a null priority or tag.
        priority.getClass();
        tag.getClass();

        // Priorities compare in enum declaration order, so any priority declared before
        // minPriority is dropped.
        if (priority.compareTo(this.minPriority) < 0) {
            return;
        }

        String msgOut;
        if (format != null) {
            if (error != null) {
                msgOut = Strings.concat(format, "\n", ThrowableUtils2.stackTraceToString(error));
            } else {
                msgOut = format;
            }
        } else {
            // With neither a message nor an error there is nothing to log.
            if (error == null) {
                return;
            }
            msgOut = ThrowableUtils2.stackTraceToString(error);
        }

        int CHUNK_SIZE = 4000;
        int len = msgOut.length();
        if (len <= CHUNK_SIZE) {
            if (priority == LogPriority.ASSERT) {
                Log.wtf(tag, msgOut);
            } else {
                int priority2;
                switch (priority) {
                    case VERBOSE: priority2 = Log.VERBOSE; break;
                    case DEBUG:   priority2 = Log.DEBUG;   break;
                    case INFO:    priority2 = Log.INFO;    break;
                    case WARNING: priority2 = Log.WARN;    break;
                    case ERROR:   priority2 = Log.ERROR;   break;
                    case ASSERT:  priority2 = Log.ASSERT;  break;
                    default:
                        Assertions.noWhenBranchMatched();
                        return;
                }
                Log.println(priority2, tag, msgOut);
            }
        } else {
            // Long messages are split at line breaks into chunks of at most CHUNK_SIZE characters.
            int startIndex = 0;
            // Example: a first line of 9000 characters is logged as pieces of 4000, 4000 and 1000
            // characters. After the last piece, endIndex equals the newline's index, and
            // startIndex moves one past it to the next line. An empty line produces an empty
            // entry.
            while (startIndex < len) {
                int nlIndex = StringsKt.indexOf(msgOut, '\n', startIndex, false);

                int logLength;
                if (nlIndex == -1) {
                    logLength = len;
                } else {
                    logLength = nlIndex;
                }

                while (true) {
                    // Each piece stops at the end of the line or CHUNK_SIZE characters on,
                    // whichever comes first.
                    int endIndex = Math.min(logLength, startIndex + CHUNK_SIZE);
                    String chunk = msgOut.substring(startIndex, endIndex);
                    if (priority == LogPriority.ASSERT) {
                        Log.wtf(tag, chunk);
                    } else {
                        int priority2;
                        switch (priority) {
                            case VERBOSE: priority2 = Log.VERBOSE; break;
                            case DEBUG:   priority2 = Log.DEBUG;   break;
                            case INFO:    priority2 = Log.INFO;    break;
                            case WARNING: priority2 = Log.WARN;    break;
                            case ERROR:   priority2 = Log.ERROR;   break;
                            case ASSERT:  priority2 = Log.ASSERT;  break;
                            default:
                                Assertions.noWhenBranchMatched();
                                return;
                        }
                        Log.println(priority2, tag, chunk);
                    }
                    if (endIndex >= logLength) {
                        startIndex = endIndex + 1;
                        break;
                    }
                    startIndex = endIndex;
                }
            }
        }
    }
}
