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
    public final BridgeRegistry channel = new BridgeRegistry("nv_sdk_log");

    public final EventChannel eventChannel = new EventChannel("nv_sdk_log_event");
    public final ExecutorDispatcher bridgeChannel = ThrowableUtils2.newNamedScheduledExecutor(4, "acme.fkbridge.sdklog");
    public final SdkTaskCoroutine logHandler = new SdkTaskCoroutine(2, null, 22);

    /**
     * This map and levelToString are inverses over five letters. VERBOSE has no letter, and "N"
     * stands for ASSERT. Keep both maps in step.
     */
    public static final Map stringToLevel = MapsKt.mapOf(new Pair[]{
            new Pair("D", LogLevel2.DEBUG),
            new Pair("I", LogLevel2.INFO),
            new Pair("W", LogLevel2.WARNING),
            new Pair("E", LogLevel2.ERROR),
            new Pair("N", LogLevel2.ASSERT)
    });

    public static final Map levelToString = MapsKt.mapOf(new Pair[]{
            new Pair(LogLevel2.DEBUG, "D"),
            new Pair(LogLevel2.INFO, "I"),
            new Pair(LogLevel2.WARNING, "W"),
            new Pair(LogLevel2.ERROR, "E"),
            new Pair(LogLevel2.ASSERT, "N")
    });

    // Maps a numeric level to a log level; null counts as 1, unknown values as DEBUG.
    public static LogLevel2 toLogLevel(Integer level) {
        // For example, 0 gives VERBOSE, 3 gives WARNING, and both 7 and -1 give DEBUG.
        int value = level != null ? level : 1;
        switch (value) {
            case 0:
                return LogLevel2.VERBOSE;
            case 1:
                return LogLevel2.DEBUG;
            case 2:
                return LogLevel2.INFO;
            case 3:
                return LogLevel2.WARNING;
            case 4:
                return LogLevel2.ERROR;
            case 5:
                return LogLevel2.ASSERT;
            default:
                return LogLevel2.DEBUG;
        }
    }

    /**
     * Registers four handlers by name. The same shared logHandler instance serves
     * getLatestLogFilePath on every begin().
     */
    @Override
    public final void begin() {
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
        // These must be the same names that begin() registers. A handler added there but not here
        // stays registered after end().
        List<String> all = CollectionsKt.listOf(new String[]{
                "enableConsoleLog",
                "getLatestLogFilePath",
                "configureFileLogger",
                "flutterLog"});
        for (String str : all) {
            this.channel.unregister(str);
        }
        // This task is launched only after every name above has been unregistered.
        CoroutineTask task = new CoroutineTask(this, null, 28);
        BuildersKt.launch(GlobalScope.INSTANCE, this.bridgeChannel, CoroutineStart.DEFAULT, task);
    }
}
