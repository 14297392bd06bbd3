package unnamed;

import io.flutter.plugin.common.MethodChannel;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
            if (errorMessage != null) return errorMessage;
            return "value " + value;
        }
    }

    /** A reply callback that puts the reply into box[0]. */
    public static MethodChannel.Result capture(Reply[] box) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                box[0] = new Reply(result, null, null, false);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                box[0] = new Reply(null, errorCode, errorMessage, false);
            }

            @Override
            public void notImplemented() {
                box[0] = new Reply(null, null, null, true);
            }
        };
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** configureSDK with every endpoint pointed at the cloud stand-in (its base URL); answers the reply's value. */
    public static Object configureSdk(FlutterEngine engine, String cloud) {
        String endpoints = "{\"localEndpoint\":\"" + cloud + "\",\"localEndpointV2\":\"" + cloud + "\",\"localApiEndpointV2\":\""
                + cloud + "\",\"centralEndpoint\":\"" + cloud + "\",\"centralEndpointV2\":\"" + cloud + "\"}";
        return call(engine, "nv_version_info", "configureSDK", java.util.Map.of("configurations", endpoints)).value;
    }

    public static Reply call(FlutterEngine engine, String channel, String method, Object arguments) {
        return call(engine, channel, method, arguments, null);
    }

    /**
     * Sends a call; while it waits, host answers for the device. A call that started an activity and has no
     * reply a second later gets none: its code answers nothing once the activity is started.
     */
    static Reply call(FlutterEngine engine, String channel, String method, Object arguments, Host host) {
        Reply[] reply = new Reply[1];
        engine.getDartExecutor().invokeMethod(channel, method, arguments, capture(reply));
        long deadline = System.currentTimeMillis() + 30_000;
        while (reply[0] == null && System.currentTimeMillis() < deadline) {
            idle();
            if (host != null) {
                host.serve();
                idle();
                if (reply[0] == null && host.takeStarted()) {
                    deadline = Math.min(deadline, System.currentTimeMillis() + 1_000);
                }
            }
            if (reply[0] == null) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        if (reply[0] == null && host != null && host.log.stream().anyMatch(entry -> entry.startsWith("started "))) {
            return new Reply(null, null, "no reply: the call started an activity", false);
        }
        return reply[0] != null ? reply[0] : new Reply(null, "timeout", "no reply in 30 s", false);
    }
}
