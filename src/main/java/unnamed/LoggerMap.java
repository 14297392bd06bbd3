package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The log sinks by name. Loggers are added and read from any thread, so the entries live in a
 * concurrent map; backing and entries name that same map.
 */
public final class LoggerMap {
    public final ConcurrentHashMap<String, LogSink> backing = new ConcurrentHashMap<>();
    public final Map<String, LogSink> entries = backing;

    /** Adds sink under name, replacing any sink already there; returns the one replaced or null. */
    public LogSink put(String name, LogSink sink) {
        return backing.put(name, sink);
    }

    /** A live view of the sinks. */
    public Collection<LogSink> values() {
        return backing.values();
    }
}
