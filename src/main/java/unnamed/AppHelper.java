/*
 * Provides fixed answers for delay, key-factory and retry hooks, decodes control envelopes into
 * typed event objects, and sends leveled log messages to the sinks held in Ids.sinks. The many
 * static log overloads all end in logMessage or logLazy, on ZERO or on an instance the caller
 * passes. Those two methods resolve a tag through LogTags.tagFor, ask hasListeners whether any
 * non-null sink exists, and only then call dispatchLog. The logging path reads the shared sink
 * map, while each instance carries just an int level fixed at construction. decodeJsonPayload is
 * separate from this logging, though its describe branch logs decode errors through LogUtils.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonPrimitive;
import android.os.Bundle;
import android.view.View;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import io.ktor.client.HttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class AppHelper implements DelayProvider, KeyFactoryProvider, StrategyFactory, KeyHandle, Mapper {
    /**
     * ZERO is the instance every static helper logs through; the other three differ from it only
     * in level.
     */
    public static final AppHelper ZERO = new AppHelper(0);
    public static final AppHelper ONE = new AppHelper(1);
    public static final AppHelper TWO = new AppHelper(2);
    public static final AppHelper THREE = new AppHelper(3);
    public final int level;

    public AppHelper(int level) {
        this.level = level;
    }

    /**
     * Returns -1 whatever the input, and onDelaySet below ignores its argument, so no delay is
     * ever stored.
     */
    public final long getDelayMillis(ExtractorInput input) {
        return -1;
    }

    public final void onDelaySet(long delayMillis) {
    }

    /**
     * Uses the default provider lookup when provider is null and the given provider otherwise;
     * NoSuchAlgorithmException from either lookup propagates to the caller.
     */
    @Override
    public final Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

    /**
     * Each call builds a new BoundedRetryStrategy; the constant passed equals Long.MIN_VALUE + 1.
     */
    @Override
    public final RetryStrategy createRetryStrategy() {
        return new BoundedRetryStrategy(-9223372036854775807L);
    }

    /**
     * Goes through ZERO.logLazy, so the supplier runs only when hasListeners finds a sink.
     */
    public static void errorLazy(Function0 messageSupplier) {
        ZERO.logLazy(LogPriority.ERROR, messageSupplier);
    }

    // Decodes the envelope's payload into the event class whose simple name is eventType.
    public final Object decodeJsonPayload(ControlEnvelope envelope, String eventType) {
        // Null-checks the envelope before its fields are read. Each branch compares eventType with
        // a class's simple name, and an eventType that matches none of them falls through to the
        // last check and returns null.
        envelope.getClass();
        String version = envelope.version;
        JsonElement attribute = envelope.payload;
        if (eventType.equals(Reflection.getOrCreateKotlinClass(PlayStatusEvent.class).getSimpleName())) {
            // Version and topic must both match, or null is returned without any report. The topic
            // test is a case-sensitive substring search: a topic "auto-play" passes, but "Play"
            // does not.
            if (!Intrinsics.areEqual(version, "1") || !StringsKt.contains(envelope.topic, "play", false)) {
                return null;
            }
            PlayStatusEvent.Companion companion = PlayStatusEvent.Companion;
            companion.getClass();
            // Null-checks the payload outside the try, so a null payload throws instead of taking
            // the report-and-fail path.
            attribute.getClass();
            PlayStatusEvent playStatusEvent;
            try {
                Json json = PlayStatusEvent.json;
                json.getClass();
                playStatusEvent = (PlayStatusEvent) json.decodeFromJsonElement(companion.serializer(), attribute);
            } catch (Throwable ignored) {
                playStatusEvent = null;
            }
            if (playStatusEvent != null) {
                return playStatusEvent;
            }
            // A failed decode is reported with the envelope and the class name, and then fail is
            // called. If fail returns, throw null raises a NullPointerException, so once version
            // and topic match, this branch either returns an event or throws.
            String name = Reflection.getOrCreateKotlinClass(PlayStatusEvent.class).getSimpleName();
            EnvelopeDecodeFailure.report(envelope, name);
            EnvelopeDecodeFailure.fail(name);
            throw null;
        } else if (eventType.equals(Reflection.getOrCreateKotlinClass(PlaySessionEvent.class).getSimpleName())) {
            // PlaySessionEvent needs version "2", while the other branches that check a version
            // need "1".
            if (!Intrinsics.areEqual(version, "2") || !StringsKt.contains(envelope.topic, "play", false)) {
                return null;
            }
            attribute.getClass();
            PlaySessionEvent playSessionEvent;
            try {
                // A payload that is not an JsonObject fails this cast. The catch below
                // turns that into the failure path, the same as missing fields.
                JsonObject snapshot = (JsonObject) attribute;
                // serialNumber counts only when it is a JSON string, so a numeric serialNumber
                // such as 123 becomes null and sends the event to the failure path.
                JsonElement serialAttribute = (JsonElement) snapshot.get("serialNumber");
                String serialNumber = (serialAttribute != null && (serialAttribute instanceof JsonPrimitive) && ((JsonPrimitive) serialAttribute).isString()) ? ((JsonPrimitive) serialAttribute).getContent() : null;
                JsonElement callTypeAttribute = (JsonElement) snapshot.get("callType");
                // callType must be a non-string primitive. A quoted "5" yields null, while a
                // literal such as true reaches parseInt and throws into the catch.
                Integer callType = (callTypeAttribute == null || !(callTypeAttribute instanceof JsonPrimitive) || ((JsonPrimitive) callTypeAttribute).isString()) ? null : Integer.parseInt(((JsonPrimitive) callTypeAttribute).getContent());
                if (serialNumber == null || callType == null) {
                    playSessionEvent = null;
                } else {
                    JsonElement param = (JsonElement) snapshot.get("param");
                    // A missing or non-array param fails the whole event, while an empty array
                    // gives an event with no entries.
                    if (param != null && (param instanceof JsonArray)) {
                        ArrayList entries = new ArrayList();
                        for (JsonElement item : (Iterable<JsonElement>) (Iterable) param) {
                            // Items that are not JsonObject are skipped without error.
                            if (item instanceof JsonObject) {
                                JsonElement ticketAttribute = (JsonElement) ((JsonObject) item).get("ticket");
                                String ticket = (ticketAttribute != null && (ticketAttribute instanceof JsonPrimitive) && ((JsonPrimitive) ticketAttribute).isString()) ? ((JsonPrimitive) ticketAttribute).getContent() : null;
                                JsonElement addressAttribute = (JsonElement) ((JsonObject) item).get("address");
                                String address = (addressAttribute != null && (addressAttribute instanceof JsonPrimitive) && ((JsonPrimitive) addressAttribute).isString()) ? ((JsonPrimitive) addressAttribute).getContent() : null;
                                JsonElement portAttribute = (JsonElement) ((JsonObject) item).get("port");
                                // If ByteParsing.parseIntOrThrow rejects a port value, the
                                // exception leaves the loop for the catch and discards the whole
                                // event, not just this item.
                                IntValue port = (portAttribute == null || !(portAttribute instanceof JsonPrimitive) || ((JsonPrimitive) portAttribute).isString()) ? null : new IntValue(ByteParsing.parseIntOrThrow(((JsonPrimitive) portAttribute).getContent()));
                                JsonElement sslPortAttribute = (JsonElement) ((JsonObject) item).get("sslPort");
                                IntValue sslPort = (sslPortAttribute == null || !(sslPortAttribute instanceof JsonPrimitive) || ((JsonPrimitive) sslPortAttribute).isString()) ? null : new IntValue(ByteParsing.parseIntOrThrow(((JsonPrimitive) sslPortAttribute).getContent()));
                                JsonElement typeAttribute = (JsonElement) ((JsonObject) item).get("type");
                                IntValue type = (typeAttribute == null || !(typeAttribute instanceof JsonPrimitive) || ((JsonPrimitive) typeAttribute).isString()) ? null : new IntValue(ByteParsing.parseIntOrThrow(((JsonPrimitive) typeAttribute).getContent()));
                                // One item can add a TicketEndpoint, a ChannelCredential, both or
                                // neither. For example, an item holding ticket, address, port,
                                // sslPort, type, channel and token adds two entries, and both
                                // share its type.
                                if (ticket != null && address != null && port != null && sslPort != null && type != null) {
                                    entries.add(new TicketEndpoint(ticket, port.value, sslPort.value, address, type.value));
                                }
                                JsonElement channelAttribute = (JsonElement) ((JsonObject) item).get("channel");
                                String channel = (channelAttribute != null && (channelAttribute instanceof JsonPrimitive) && ((JsonPrimitive) channelAttribute).isString()) ? ((JsonPrimitive) channelAttribute).getContent() : null;
                                JsonElement tokenAttribute = (JsonElement) ((JsonObject) item).get("token");
                                String token = (tokenAttribute != null && (tokenAttribute instanceof JsonPrimitive) && ((JsonPrimitive) tokenAttribute).isString()) ? ((JsonPrimitive) tokenAttribute).getContent() : null;
                                if (channel != null && token != null && type != null) {
                                    entries.add(new ChannelCredential(channel, token, type.value));
                                }
                            }
                        }
                        playSessionEvent = new PlaySessionEvent(serialNumber, callType, entries);
                    } else {
                        playSessionEvent = null;
                    }
                }
            } catch (Throwable error) {
                // Prints the error to standard output, then falls into the same report-and-fail
                // path as missing fields.
                System.out.println((Object) error);
                playSessionEvent = null;
            }
            if (playSessionEvent != null) {
                return playSessionEvent;
            }
            String name = Reflection.getOrCreateKotlinClass(PlaySessionEvent.class).getSimpleName();
            EnvelopeDecodeFailure.report(envelope, name);
            EnvelopeDecodeFailure.fail(name);
            throw null;
        } else if (eventType.equals(Reflection.getOrCreateKotlinClass(WifiListEvent.class).getSimpleName())) {
            // Follows the same pattern as the PlayStatusEvent branch, but the topic must contain
            // "wifilist".
            if (!Intrinsics.areEqual(version, "1") || !StringsKt.contains(envelope.topic, "wifilist", false)) {
                return null;
            }
            WifiListEvent.Companion companion = WifiListEvent.Companion;
            companion.getClass();
            attribute.getClass();
            WifiListEvent wifiListEvent;
            try {
                Json json = WifiListEvent.json;
                json.getClass();
                wifiListEvent = (WifiListEvent) json.decodeFromJsonElement(companion.serializer(), attribute);
            } catch (Throwable ignored) {
                wifiListEvent = null;
            }
            if (wifiListEvent != null) {
                return wifiListEvent;
            }
            String name = Reflection.getOrCreateKotlinClass(WifiListEvent.class).getSimpleName();
            EnvelopeDecodeFailure.report(envelope, name);
            EnvelopeDecodeFailure.fail(name);
            throw null;
        } else if (eventType.equals(Reflection.getOrCreateKotlinClass(DescribeRequest.class).getSimpleName())) {
            if (!Intrinsics.areEqual(version, "1") || !StringsKt.contains(envelope.topic, "describe", false)) {
                return null;
            }
            DescribeRequest.Companion companion = DescribeRequest.Companion;
            companion.getClass();
            attribute.getClass();
            DescribeRequest describeEvent;
            try {
                Json json = DescribeRequest.json;
                json.getClass();
                describeEvent = (DescribeRequest) json.decodeFromJsonElement(companion.serializer(), attribute);
            } catch (Throwable error) {
                // This is the only branch that logs the decode error, with the exception's
                // message, before reporting.
                LogUtils.logExceptionFor(DescribeRequest.Companion.class, "Failed to decode JsonElement. cause: " + error.getMessage(), null, 2);
                describeEvent = null;
            }
            if (describeEvent != null) {
                return describeEvent;
            }
            String name = Reflection.getOrCreateKotlinClass(DescribeRequest.class).getSimpleName();
            EnvelopeDecodeFailure.report(envelope, name);
            EnvelopeDecodeFailure.fail(name);
            throw null;
        } else if (!eventType.equals(Reflection.getOrCreateKotlinClass(IotErrorEvent.class).getSimpleName()) || !StringsKt.contains(envelope.topic, "error", false)) {
            return null;
        } else {
            IotErrorEvent.Companion companion = IotErrorEvent.Companion;
            companion.getClass();
            attribute.getClass();
            IotErrorEvent errorEvent;
            try {
                Json json = IotErrorEvent.json;
                json.getClass();
                errorEvent = (IotErrorEvent) json.decodeFromJsonElement(companion.serializer(), attribute);
            } catch (Throwable ignored) {
                errorEvent = null;
            }
            // A failed IotErrorEvent decode returns null instead of reporting and failing.
            return errorEvent;
        }
    }

    public static void debugLazy(Function0 messageSupplier) {
        ZERO.logLazy(LogPriority.DEBUG, messageSupplier);
    }

    /**
     * Example: mask 2 logs the message with its tag but no exception, mask 6 drops both, and mask
     * 0 keeps both. The message always goes at ERROR through ZERO.
     */
    public static void errorMessage$default(int mask, Exception exception, String message, String tag) {
        Exception cause;
        String resolvedTag;
        if ((mask & 2) != 0) {
            cause = null;
        } else {
            cause = exception;
        }
        if ((mask & 4) != 0) {
            resolvedTag = null;
        } else {
            resolvedTag = tag;
        }
        ZERO.logMessage(LogPriority.ERROR, resolvedTag, cause, message);
    }

    /**
     * Unlike the other $default helpers, this one logs through the passed instance, which
     * LogTags.tagFor receives, and it never carries a throwable.
     */
    public static void infoMessage$default(AppHelper appHelper, String message, String tag, int mask) {
        String resolvedTag;
        if ((mask & 4) != 0) {
            resolvedTag = null;
        } else {
            resolvedTag = tag;
        }
        appHelper.getClass();
        appHelper.logMessage(LogPriority.INFO, resolvedTag, null, message);
    }

    public static void verboseMessage$default(int mask, String message, String tag) {
        String resolvedTag;
        if ((mask & 4) != 0) {
            resolvedTag = null;
        } else {
            resolvedTag = tag;
        }
        ZERO.logMessage(LogPriority.VERBOSE, resolvedTag, null, message);
    }

    public static void warnMessage$default(String message, int mask, String tag, Throwable throwable) {
        Throwable cause;
        String resolvedTag;
        if ((mask & 2) != 0) {
            cause = null;
        } else {
            cause = throwable;
        }
        if ((mask & 4) != 0) {
            resolvedTag = null;
        } else {
            resolvedTag = tag;
        }
        ZERO.logMessage(LogPriority.WARNING, resolvedTag, cause, message);
    }

    public static void debugMessage$default(int mask, String message, String tag) {
        String resolvedTag;
        if ((mask & 4) != 0) {
            resolvedTag = null;
        } else {
            resolvedTag = tag;
        }
        ZERO.logMessage(LogPriority.DEBUG, resolvedTag, null, message);
    }


    /**
     * logLevel is only null-checked. The answer is true as soon as one non-null sink is found, and
     * false for an empty map or a map holding only null values.
     */
    public static boolean hasListeners(LogPriority logLevel) {
        Collection values = Ids.sinks.values();
        if (!values.isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                LogSink logSink = (LogSink) it.next();
                if (logSink != null) {
                    logLevel.getClass();
                    return true;
                }
            }
        }
        return false;
    }

    public final void logLazy(LogPriority logLevel, Function0 messageSupplier) {
        logLevel.getClass();
        // The tag is resolved before the sink check, but the supplier is invoked, and its result
        // cast to String, only when a sink exists, so no message is built when nothing would
        // receive it.
        String tag = LogTags.tagFor(this, null);
        if (hasListeners(logLevel)) {
            dispatchLog(logLevel, tag, null, (String) messageSupplier.invoke());
        }
    }

    /**
     * message must be non-null. The tag may be null here, but dispatchLog null-checks the tag that
     * LogTags.tagFor returns.
     */
    public final void logMessage(LogPriority logLevel, String tag, Throwable throwable, String message) {
        logLevel.getClass();
        message.getClass();
        String resolvedTag = LogTags.tagFor(this, tag);
        if (hasListeners(logLevel)) {
            dispatchLog(logLevel, resolvedTag, throwable, message);
        }
    }

    public static void infoLazy(Function0 messageSupplier) {
        ZERO.logLazy(LogPriority.INFO, messageSupplier);
    }

    public static void warnLazy(Function0 messageSupplier) {
        ZERO.logLazy(LogPriority.WARNING, messageSupplier);
    }

    public static void dispatchLog(LogPriority logLevel, String tag, Throwable throwable, String message) {
        logLevel.getClass();
        tag.getClass();
        // Copies the sink values into a set first, so a sink stored under two keys is called once
        // and the loop runs over this copy rather than the live map. The last argument to log is
        // always null.
        for (LogSink logSink : (Set<LogSink>) CollectionsKt.toSet(Ids.sinks.values())) {
            if (logSink != null) {
                logSink.log(logLevel, tag, throwable, message, null);
            }
        }
    }

    @Override // unnamed.Mapper
    public final Object apply(Object value) {
        // Returns the same array object unchanged; any value that is not a byte[] throws
        // ClassCastException.
        byte[] bytes = (byte[]) value;
        return bytes;
    }

    // Other names the callers use for ZERO, the shared instance the static logging helpers use.
    public static final AppHelper INSTANCE = ZERO;
    public static final AppHelper instance = ZERO;
    public static final AppHelper DEFAULT = ZERO;
    public static final AppHelper shared = ZERO;
    public static final AppHelper ADB = ZERO;
    public static final AppHelper logger = ZERO;
    public static final AppHelper defaultLevel = ZERO;

    // The forms the callers use. A mask argument works as in the $default helpers above: bit 2
    // drops the throwable and bit 4 drops the tag.
    public static void errorMessage(int mask, Throwable throwable, String message, String tag) {
        ZERO.logMessage(LogPriority.ERROR, (mask & 4) != 0 ? null : tag, (mask & 2) != 0 ? null : throwable, message);
    }

    public static void errorMessage(String message) {
        ZERO.logMessage(LogPriority.ERROR, null, null, message);
    }

    /**
     * ERROR, logError, logAt and the log overload below are plain aliases of errorMessage(int,
     * Throwable, String, String).
     */
    public static void ERROR(int mask, Throwable throwable, String message, String tag) {
        errorMessage(mask, throwable, message, tag);
    }

    public static void logError(int mask, Throwable throwable, String message, String tag) {
        errorMessage(mask, throwable, message, tag);
    }

    public static void logAt(int mask, Throwable throwable, String message, String tag) {
        errorMessage(mask, throwable, message, tag);
    }

    public static void log(int mask, Throwable throwable, String message, String tag) {
        errorMessage(mask, throwable, message, tag);
    }

    /**
     * These info overloads either forward to infoMessage$default or call logMessage directly with
     * no throwable. The forms without a tag pass a null tag to LogTags.tagFor.
     */
    public static void infoMessage(AppHelper appHelper, String message, String tag, int mask) {
        infoMessage$default(appHelper, message, tag, mask);
    }

    public static void infoMessage(AppHelper appHelper, String message) {
        appHelper.logMessage(LogPriority.INFO, null, null, message);
    }

    public static void infoMessage(String message) {
        ZERO.logMessage(LogPriority.INFO, null, null, message);
    }

    public static void infoMessage(String message, String tag) {
        ZERO.logMessage(LogPriority.INFO, tag, null, message);
    }

    public static void log(AppHelper appHelper, String message, String tag, int mask) {
        infoMessage$default(appHelper, message, tag, mask);
    }

    public static void logMessage(AppHelper appHelper, String message, String tag, int mask) {
        infoMessage$default(appHelper, message, tag, mask);
    }

    public final void info(String message) {
        logMessage(LogPriority.INFO, null, null, message);
    }

    /**
     * Only bit 4 of mask is honoured here, and no throwable is ever logged.
     */
    public static void debug(AppHelper appHelper, String message, String tag, int mask) {
        appHelper.logMessage(LogPriority.DEBUG, (mask & 4) != 0 ? null : tag, null, message);
    }

    /**
     * This overload and the log, logMessage, logWarning and logWithLevel aliases that take
     * (String, int, String, Throwable) all forward to warnMessage$default, so they log at WARNING.
     */
    public static void warnMessage(String message, int mask, String tag, Throwable throwable) {
        warnMessage$default(message, mask, tag, throwable);
    }

    public static void warnMessage(String message) {
        ZERO.logMessage(LogPriority.WARNING, null, null, message);
    }

    public static void log(String message, int mask, String tag, Throwable throwable) {
        warnMessage$default(message, mask, tag, throwable);
    }

    public static void logMessage(String message, int mask, String tag, Throwable throwable) {
        warnMessage$default(message, mask, tag, throwable);
    }

    public static void logWarning(String message, int mask, String tag, Throwable throwable) {
        warnMessage$default(message, mask, tag, throwable);
    }

    public static void logWithLevel(String message, int mask, String tag, Throwable throwable) {
        warnMessage$default(message, mask, tag, throwable);
    }

    public static void debugMessage(int mask, String message, String tag) {
        debugMessage$default(mask, message, tag);
    }

    public static void verboseMessage(int mask, String message, String tag) {
        verboseMessage$default(mask, message, tag);
    }

    public static void verboseMessage(String message) {
        ZERO.logMessage(LogPriority.VERBOSE, null, null, message);
    }

    // priority is an android.util.Log priority (VERBOSE = 2 ... ASSERT = 7).
    public static void log(int priority, String message, Throwable throwable) {
        // Example: priority 6 logs at ERROR with no tag.
        ZERO.logMessage(levelOf(priority), null, throwable, message);
    }

    public static void logThrowable(int priority, Throwable throwable, String message, String tag) {
        ZERO.logMessage(levelOf(priority), tag, throwable, message);
    }

    /**
     * Values 2 to 6 map one to one. Anything below 2, such as 0, gives VERBOSE, and anything above
     * 6, such as 7 or 100, gives ASSERT.
     */
    private static LogPriority levelOf(int priority) {
        switch (priority) {
            case 2: return LogPriority.VERBOSE;
            case 3: return LogPriority.DEBUG;
            case 4: return LogPriority.INFO;
            case 5: return LogPriority.WARNING;
            case 6: return LogPriority.ERROR;
            default: return priority < 2 ? LogPriority.VERBOSE : LogPriority.ASSERT;
        }
    }
}
