/*
 * Exposes SDK logging through a named channel. begin registers four handlers by method name on the
 * "nv_sdk_log" registry. end unregisters the same names and then launches a CoroutineTask on the
 * bridge's own executor. Two static maps translate one-letter level tags to log priorities and
 * back, and toLogLevel maps numeric levels. The handler names appear in both begin and end, so a
 * name added or renamed in one must also change in the other.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class SdkLogBridge implements Phased {
    /**
     * Handlers are registered and removed here by method name.
     */
    public final BridgeRegistry channel = new BridgeRegistry("nv_sdk_log");

    public final EventChannel eventChannel = new EventChannel("nv_sdk_log_event");
    public final ExecutorDispatcher bridgeChannel = ThrowableUtils2.newNamedScheduledExecutor(4, "acme.fkbridge.sdklog");
    public final SdkTaskCoroutine logHandler = new SdkTaskCoroutine(2, null, 22);

    /**
     * There are five tags: D, I, W, E and N. VERBOSE has no tag, so looking it up in levelToString
     * yields null.
     */
    public static final Map stringToLevel = MapsKt.mapOf(new Pair[]{
            new Pair("D", LogPriority.DEBUG),
            new Pair("I", LogPriority.INFO),
            new Pair("W", LogPriority.WARNING),
            new Pair("E", LogPriority.ERROR),
            new Pair("N", LogPriority.ASSERT)
    });

    /**
     * This is the exact inverse of stringToLevel, so the two maps must be kept in step.
     */
    public static final Map levelToString = MapsKt.mapOf(new Pair[]{
            new Pair(LogPriority.DEBUG, "D"),
            new Pair(LogPriority.INFO, "I"),
            new Pair(LogPriority.WARNING, "W"),
            new Pair(LogPriority.ERROR, "E"),
            new Pair(LogPriority.ASSERT, "N")
    });

    // Maps a numeric level to a log level; null counts as 1, unknown values as DEBUG.
    public static LogPriority toLogLevel(Integer level) {
        int value = level != null ? level : 1;
        // For example, 0 gives VERBOSE and 3 gives WARNING.
        switch (value) {
            case 0:
                return LogPriority.VERBOSE;
            case 1:
                return LogPriority.DEBUG;
            case 2:
                return LogPriority.INFO;
            case 3:
                return LogPriority.WARNING;
            case 4:
                return LogPriority.ERROR;
            case 5:
                return LogPriority.ASSERT;
            default:
                return LogPriority.DEBUG;
        }
    }

    @Override
    public final void begin() {
        // mapOf keeps insertion order, so handlers are registered in the order listed. The last
        // constructor argument (0, 1 or 2) is the only thing that tells the three
        // NativeLoggerContinuation handlers apart.
        for (Map.Entry handler : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{
                new Pair("enableConsoleLog", new NativeLoggerContinuation(this, null, null, 0)),
                new Pair("getLatestLogFilePath", logHandler),
                new Pair("configureFileLogger", new NativeLoggerContinuation(this, null, null, 1)),
                new Pair("flutterLog", new NativeLoggerContinuation(this, null, null, 2))
        }).entrySet()) {
            // The map values are cast to Function2, so each handler entry must be one.
            channel.register((String) handler.getKey(), (Function2) handler.getValue());
        }
    }

    @Override
    public final void end() {
        List<String> all = CollectionsKt.listOf(new String[]{
                "enableConsoleLog",
                "getLatestLogFilePath",
                "configureFileLogger",
                "flutterLog"});
        for (String str : all) {
            this.channel.unregister(str);
        }
        CoroutineTask task = new CoroutineTask(this, null, 28);
        // The task runs on bridgeChannel in GlobalScope, so end returns without waiting for it and
        // the task is not tied to this object.
        BuildersKt.launch(GlobalScope.INSTANCE, this.bridgeChannel, CoroutineStart.DEFAULT, task);
    }
}
