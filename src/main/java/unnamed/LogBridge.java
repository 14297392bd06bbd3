package unnamed;

/**
 * Carries the WeChat SDK's log lines into the app's log: every level goes through the same call, and
 * each line is written with the SDK's tag in front of its message.
 */
public final class LogBridge {

    public static void log(LogBridge bridge, String tag, String message) {
        bridge.getClass();
        AppLogger.log(tag + ": " + message);
    }
}
