package unnamed;

/**
 * The shared registry of log sinks by name ("ConsoleLogger", "FileLogger", ...), and log tags
 * for objects.
 */
public final class Ids {

    /** The log sinks by name; sinks and registry name the same map. */
    public static final LoggerMap loggers = new LoggerMap();
    public static final LoggerMap sinks = loggers;
    public static final LoggerMap registry = loggers;

    private Ids() {
    }

    /** The log tag for owner: its class's simple name. */
    public static String tagOf(Object owner) {
        return owner == null ? "null" : owner.getClass().getSimpleName();
    }
}
