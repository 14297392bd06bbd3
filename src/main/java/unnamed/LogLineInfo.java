package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One log line passed between the Flutter side and the native side: its direction, level, source
 * location (package, file, class, method, line and optional column), time and message.
 */
public final class LogLineInfo {

    public static final Companion Companion = new Companion();

    public final String direction;
    public final String priority;
    public final String packageName;
    public final String fileName;
    public final String className;
    public final String methodName;
    public final int lineNumber;
    public final Integer columnNumber;
    public final long timeMillis;
    public final String message;

    /**
     * Built by the serializer: seen has bit n set for each element n that was read. Every element
     * but direction (which defaults to "FlutterToNative") must be present.
     */
    public LogLineInfo(int seen, String direction, String priority, String packageName, String fileName, String className,
            String methodName, int lineNumber, Integer columnNumber, long timeMillis, String message) {
        if ((seen & 1022) != 1022) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1022, LogLineInfoSerializer.INSTANCE.getDescriptor());
        }
        this.direction = (seen & 1) == 0 ? "FlutterToNative" : direction;
        this.priority = priority;
        this.packageName = packageName;
        this.fileName = fileName;
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.timeMillis = timeMillis;
        this.message = message;
    }

    public static final class Companion {

        private Companion() {
        }

        public KSerializer<LogLineInfo> serializer() {
            return (KSerializer<LogLineInfo>) (KSerializer<?>) LogLineInfoSerializer.INSTANCE;
        }
    }
}
