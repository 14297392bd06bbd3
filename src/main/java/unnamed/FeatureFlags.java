package unnamed;

/**
 * The SDK's feature switches. Each is off until the app turns it on (but flutterLoggingEnabled); they are volatile so a switch
 * set on one thread is seen by the others.
 */
public final class FeatureFlags {
    /** The general switch: analytics events are logged only while it is on. */
    public static volatile boolean enabled;
    /** Native logs are also sent to Flutter (when the bridge asks for it); on, as no configuration carries this switch. */
    public static volatile boolean flutterLoggingEnabled = true;
    /** Live view of single-lens devices may use RTC, RTSA or RTM. */
    public static volatile boolean rtcEnabled;
    public static volatile boolean rtsaEnabled;
    public static volatile boolean rtmEnabled;
    /** Source lists may offer the Agora RTC source (released, beta, or forced). */
    public static volatile boolean agoraRtcEnabled;
    public static volatile boolean agoraRtcBeta;
    public static volatile boolean agoraRtcForced;
    /** Attaching audio waits one second after routing is activated. */
    public static volatile boolean delayBeforeAttach;

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
