// Stand-in for the Flutter engine (README, "Stand-ins"): no Dart code runs and nothing is drawn.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for the Flutter engine's messenger. There is no Dart code here: whoever plays the Flutter side
 * calls {@link #invokeMethod}, which delivers the call on the main thread to the handler that the Java side
 * set for that channel, and the handler's reply comes back through the given result. A channel with no
 * handler answers notImplemented, as Flutter's missing-plugin reply does. Messages that the Java side sends
 * (events) are kept for the Flutter side to take.
 */
public final class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessenger.BinaryMessageHandler> binaryHandlers = new ConcurrentHashMap<>();
    private final Map<String, List<Object>> received = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, Object message) {
        received.computeIfAbsent(channel, k -> new CopyOnWriteArrayList<>()).add(message);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler) {
        if (handler == null) {
            binaryHandlers.remove(channel);
        } else {
            binaryHandlers.put(channel, handler);
        }
    }

    /** Keeps the message for the Flutter side; with no Dart listener here, the answer is null, as Flutter's is. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryMessenger.BinaryReply callback) {
        send(channel, message);
        if (callback != null) {
            mainHandler.post(() -> callback.reply(null));
        }
    }

    /** The messages that the Java side sent on channel since the last call, oldest first. */
    public List<Object> takeMessages(String channel) {
        List<Object> messages = received.remove(channel);
        return messages != null ? new ArrayList<>(messages) : new ArrayList<>();
    }

    /** Every message that the Java side sent since the last take, by channel, each channel's oldest first. */
    public Map<String, List<Object>> takeAllMessages() {
        Map<String, List<Object>> all = new java.util.TreeMap<>();
        for (String channel : new ArrayList<>(received.keySet())) {
            List<Object> messages = takeMessages(channel);
            if (!messages.isEmpty()) all.put(channel, messages);
        }
        return all;
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel) || binaryHandlers.containsKey(channel);
    }

    /**
     * Sends one binary message from the Flutter side; the answer reaches reply once. A channel with no
     * handler answers null, as Flutter's does.
     */
    public void sendMessage(String channel, ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        mainHandler.post(() -> {
            BinaryMessenger.BinaryMessageHandler handler = binaryHandlers.get(channel);
            if (handler == null) {
                reply.reply(null);
                return;
            }
            try {
                handler.onMessage(message, reply);
            } catch (RuntimeException e) {
                Log.e(TAG, "Uncaught exception in binary handler of " + channel, e);
                reply.reply(null);
            }
        });
    }

    /** Sends one call from the Flutter side; the reply reaches result once, on whichever thread answers. */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        mainHandler.post(() -> {
            MethodChannel.MethodCallHandler handler = handlers.get(channel);
            if (handler == null) {
                result.notImplemented();
                return;
            }
            try {
                handler.onMethodCall(new MethodCall(method, arguments), result);
            } catch (RuntimeException e) {
                Log.e(TAG, "Uncaught exception in handler of " + channel + "." + method, e);
                result.error("error", e.getMessage(), Log.getStackTraceString(e));
            }
        });
    }
}
