package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.FlutterEngine;

/** Plays the Flutter side: sends one method call through the engine stand-in and waits for its reply. */
public final class FlutterSide {
    public static final class Reply {
        public final Object value;
        public final String errorCode;
        public final String errorMessage;
        public final boolean notImplemented;

        Reply(Object value, String errorCode, String errorMessage, boolean notImplemented) {
            this.value = value;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.notImplemented = notImplemented;
        }

        @Override
        public String toString() {
            if (notImplemented) return "not implemented";
            if (errorCode != null) return "error " + errorCode + ": " + errorMessage;
            return "value " + value;
        }
    }

    public static Reply call(FlutterEngine engine, String channel, String method, Object arguments) {
        AtomicReference<Reply> reply = new AtomicReference<>();
        engine.getDartExecutor().invokeMethod(channel, method, arguments, new MethodResult() {
            @Override
            public void success(Object result) {
                reply.set(new Reply(result, null, null, false));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.set(new Reply(null, errorCode, errorMessage, false));
            }

            @Override
            public void notImplemented() {
                reply.set(new Reply(null, null, null, true));
            }
        });
        long deadline = System.currentTimeMillis() + 30_000;
        while (reply.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (reply.get() == null) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return reply.get() != null ? reply.get() : new Reply(null, "timeout", "no reply in 30 s", false);
    }
}
