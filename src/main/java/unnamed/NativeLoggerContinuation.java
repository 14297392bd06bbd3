/*
 * Suspend lambda that serves three logging calls from a Flutter channel, picked by branch. Branch
 * 0 sets up the console logger and possibly a Flutter-forwarding logger, 1 sets up a file logger,
 * and 2 forwards one JSON log line to every registered sink. Each branch reads its settings from
 * the arguments map, changes the shared Ids.loggers registry and returns an Integer status code. A
 * call goes through invoke, which uses create to make a fresh copy bound to the call's arguments
 * and then runs invokeSuspend on it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;

public final class NativeLoggerContinuation extends SuspendLambdaBase implements Function2 {
    /**
     * Selects which of the three calls this instance runs; create and invoke keep it unchanged.
     */
    public final int branch;
    public final SdkLogBridge plugin;
    /**
     * The call's arguments, read as a Map that may be null; every lookup checks for null and
     * treats it as a missing key.
     */
    public final Object arguments;

    public NativeLoggerContinuation(SdkLogBridge sdkLogBridge, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.branch = i;
        this.plugin = sdkLogBridge;
        this.arguments = obj;
    }

    /**
     * The copy keeps the branch and takes obj, the channel call's arguments, as its arguments.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.branch) {
            case 0:
                return new NativeLoggerContinuation(this.plugin, obj, continuation, 0);
            case 1:
                return new NativeLoggerContinuation(this.plugin, obj, continuation, 1);
            default:
                return new NativeLoggerContinuation(this.plugin, obj, continuation, 2);
        }
    }

    /**
     * Each branch does the same thing: it makes a fresh instance for obj and runs it with Unit as
     * the resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object coroutineScope4 = obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.branch) {
            case 0:
                return ((NativeLoggerContinuation) create(coroutineScope4, continuation)).invokeSuspend(unit);
            case 1:
                return ((NativeLoggerContinuation) create(coroutineScope4, continuation)).invokeSuspend(unit);
            default:
                return ((NativeLoggerContinuation) create(coroutineScope4, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.branch) {
            case 0: {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                Map map = (Map) this.arguments;
                Map map2 = SdkLogBridge.stringToLevel;
                // A missing logLevel key, or a null map, is passed to toLogLevel as null.
                LogPriority logLevel = SdkLogBridge.toLogLevel((Integer) (map != null ? map.get("logLevel") : null));
                Integer num2 = (Integer) (map != null ? map.get("mode") : null);
                Integer num3 = (Integer) (map != null ? map.get("printNativeLogViaFlutter") : null);
                AndroidLogger androidLogger = new AndroidLogger(logLevel);
                LoggerMap loggers = Ids.loggers;
                // Loggers are keyed by name, so this replaces any earlier console logger.
                loggers.put("ConsoleLogger", androidLogger);
                int num = 0;
                // The Flutter logger is added only when the feature flag is on and
                // printNativeLogViaFlutter is exactly 1. The returned 1 or 0 tells whether it was
                // added, and a 0 leaves any Flutter logger from an earlier call in place.
                if (FeatureFlags.flutterLoggingEnabled && num3 != null && num3.intValue() == 1) {
                    SdkLogBridge sdkLogBridge = this.plugin;
                    loggers.put("FlutterLogger", new FlutterLogHandler(logLevel, sdkLogBridge.eventChannel, sdkLogBridge.bridgeChannel));
                    num = 1;
                }
                return new Integer(num);
            }
            case 1: {
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                Map map3 = (Map) this.arguments;
                Map map4 = SdkLogBridge.stringToLevel;
                String str = (String) (map3 != null ? map3.get("cacheDir") : null);
                // Required keys are checked in order, each with its own code: no cacheDir gives
                // -1, no cacheMaxSize gives -2, no fileMaxLength gives -3. For example, a map with
                // only cacheDir returns -2.
                if (str == null) {
                    return new Integer(-1);
                }
                Integer num4 = (Integer) (map3 != null ? map3.get("cacheMaxSize") : null);
                if (num4 == null) {
                    return new Integer(-2);
                }
                long intValue = num4.intValue();
                Integer num5 = (Integer) (map3 != null ? map3.get("fileMaxLength") : null);
                if (num5 == null) {
                    return new Integer(-3);
                }
                long intValue2 = num5.intValue();
                LogPriority logLevel2 = SdkLogBridge.toLogLevel((Integer) (map3 != null ? map3.get("logLevel") : null));
                FileLogger fileLogger = null;
                try {
                    // A failed lookup, such as a logger of another class registered under this
                    // name, is swallowed and treated as no file logger.
                    fileLogger = (FileLogger) Ids.loggers.backing.get("FileLogger");
                } catch (Exception unused) {
                }
                // An existing file logger with the same settings is kept.
                LogConfig2 existsConfig;
                // The directory is compared with cacheDir, maxSize with cacheMaxSize and maxLength
                // with fileMaxLength; all three equal gives -4.
                if (fileLogger != null && ((String) (existsConfig = fileLogger.config).dir).equals(str) && existsConfig.maxSize == intValue && existsConfig.maxLength == intValue2) {
                    return new Integer(-4);
                }
                // Any difference replaces the old file logger under the same key and returns 0;
                // LogConfig2 takes length first, then size, then directory.
                FileLogger fileLogger2 = new FileLogger(new LogConfig2((int) intValue2, (int) intValue, str), logLevel2);
                Ids.loggers.put("FileLogger", fileLogger2);
                return new Integer(0);
            }
            default: {
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                Map params = (Map) this.arguments;
                Map map5 = SdkLogBridge.stringToLevel;
                // No logLine gives -1, a parse or dispatch failure gives -2, and success gives 0.
                String str2 = (String) (params != null ? params.get("logLine") : null);
                if (str2 == null) {
                    return new Integer(-1);
                }
                int num7 = -2;
                try {
                    Json jsonFormat = Json.Default;
                    jsonFormat.getClass();
                    LogLineInfo logLineInfo = (LogLineInfo) jsonFormat.decodeFromString((KSerializer) LogLineInfo.Companion.serializer(), str2);
                    Map map6 = SdkLogBridge.stringToLevel;
                    LogPriority logLevel3 = (LogPriority) SdkLogBridge.stringToLevel.get(logLineInfo.priority);
                    // A priority string not in stringToLevel falls back to ASSERT.
                    LogPriority logLevel4 = logLevel3 == null ? LogPriority.ASSERT : logLevel3;
                    String timeText = LogLineFormat.formatTime(logLineInfo);
                    String msg = logLineInfo.message;
                    logLevel4.getClass();
                    msg.getClass();
                    Collection collection = Ids.loggers.values();
                    if (!collection.isEmpty()) {
                        // Dispatch only when at least one registered sink is non-null.
                        boolean hasSink = false;
                        Iterator it = collection.iterator();
                        while (it.hasNext()) {
                            if ((LogSink) it.next() != null) {
                                hasSink = true;
                                break;
                            }
                        }
                        if (hasSink) {
                            // Iterates a set copy of the registry's values, so a sink object
                            // registered under two names logs the line once; each call carries the
                            // source tag "FlutterToNative".
                            for (LogSink logSink : (Set<LogSink>) CollectionsKt.toSet(Ids.loggers.values())) {
                                if (logSink != null) {
                                    logSink.log(logLevel4, timeText, null, msg, "FlutterToNative");
                                }
                            }
                        }
                    }
                    num7 = 0;
                } catch (Exception e) {
                    AppHelper.errorLazy(new OneArgErrorMessageSupplier(str2, e, 6));
                }
                return new Integer(num7);
            }
        }
    }
}
