package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Log tags: the tag a logger line carries when none is given (the simple name of the class that
 * logged, remembered per class in the registry) and the names of stream sources.
 */
public final class LogTags {
    /** Tags derived so far, by the full name of the class that logged. */
    public static final Map<String, String> registry = new ConcurrentHashMap<>();

    private LogTags() {
    }

    /**
     * The given tag; without one, the simple name of the first class on the stack that is neither
     * this class nor the logger's own class (or one of its nested classes).
     */
    public static String tagFor(Object logger, String tag) {
        if (tag != null) {
            return tag;
        }
        String loggerClass = logger == null ? null : logger.getClass().getName();
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (className.equals(LogTags.class.getName()) || (loggerClass != null && (className.equals(loggerClass) || className.startsWith(loggerClass + "$")))) {
                continue;
            }
            String cached = registry.get(className);
            if (cached != null) {
                return cached;
            }
            String simple = className.substring(className.lastIndexOf('.') + 1);
            int inner = simple.indexOf('$');
            if (inner > 0) {
                simple = simple.substring(0, inner);
            }
            registry.put(className, simple);
            return simple;
        }
        return loggerClass == null ? "App" : loggerClass.substring(loggerClass.lastIndexOf('.') + 1);
    }

    /** The name of a device's stream source: "kind-deviceId-streamId", e.g. "NVRelay-cam1-0". */
    public static String sourceTag(int streamId, String deviceId, String kind) {
        return kind + "-" + deviceId + "-" + streamId;
    }
}
