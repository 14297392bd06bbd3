package unnamed;

/** One error report: the message and when it was made (milliseconds since the epoch). */
public final class ErrorReportEvent {
    public final String message;
    public final long timestamp;

    public ErrorReportEvent(String message) {
        this.message = message;
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "ErrorReportEvent{message=" + message + ", timestamp=" + timestamp + "}";
    }
}
