package unnamed;

/** Writes one log message (TaskQueue kind 20 logs HTTP client messages through it). */
public interface MessageLogger {
    void log(String message);
}
