package unnamed;

/** How the log bridge writes a Flutter log line's parts into the native log (moved out of TaskDispatcher). */
public final class LogLineFormat {
    private LogLineFormat() {
    }

    /**
     * The time a Flutter log line was written, as local "yyyy-MM-dd HH:mm:ss.SSS" text; the native
     * logger passes it to the log sinks as the line's tag.
     */
    public static String formatTime(LogLineInfo input) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US).format(new java.util.Date(input.timeMillis));
    }
}
