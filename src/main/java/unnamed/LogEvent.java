package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a log message only when invoke runs (passed to AppHelper's lazy log methods). The kind
 * selects the message: 1 a device's remote OTA-detail fetch (device id, serial), 6 a motion
 * notification's AI labels (serial, labels).
 */
public final class LogEvent implements Function0 {
    public final String first;
    public final String second;
    public final int kind;

    public LogEvent(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return "fetch ota detail, deviceId: " + this.first + ", serial: " + this.second;
            case 6:
                return "notification " + this.first + ", aiLabels: " + this.second;
            default:
                return this.first + ": " + this.second;
        }
    }
}
