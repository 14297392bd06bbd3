package unnamed;

import android.util.Log;

/**
 * One level of the measurement logger (MeasurementServiceLogger): writes a message, with up to three values after it,
 * under the logger's tag when that level is loggable.
 */
public class MeasurementLogSink {
    public final MeasurementServiceLogger owner;
    public final int priority;

    public MeasurementLogSink(MeasurementServiceLogger owner, int priority) {
        this.owner = owner;
        this.priority = priority;
    }

    public void a(String message) {
        write(message);
    }

    public void b(Object value, String message) {
        write(message + ": " + value);
    }

    public void c(Object value, Object value2, String message) {
        write(message + ": " + value + ", " + value2);
    }

    public void d(String message, Object value, Object value2, Object value3) {
        write(message + ": " + value + ", " + value2 + ", " + value3);
    }

    private void write(String text) {
        String tag = owner.G();
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, text);
        }
    }
}
