package unnamed;

import android.os.Bundle;

/**
 * The event logger of the measurement service host (g, a MeasurementServiceHost). This stand-in records each
 * event and user property it is given in the host's debug log: E and D log an event (with or
 * without its times), H sets a user property.
 */
public class MeasurementEventLogger extends xp2 {
    public MeasurementEventLogger(MeasurementServiceHost host) {
        super(host);
    }

    private void record(String text) {
        MeasurementServiceLogger logger = ((MeasurementServiceHost) g).A;
        MeasurementServiceHost.m(logger);
        logger.Y.a(text);
    }

    public void H(long timestamp, Object value, String origin, String name) {
        record("Setting user property, origin: " + origin + ", name: " + name + ", value: " + value + ", time: " + timestamp);
    }

    public void E(long timestamp, long elapsedRealtime, Bundle params, String origin, String name) {
        record("Logging event, origin: " + origin + ", name: " + name + ", params: " + params + ", time: " + timestamp + ", elapsed: " + elapsedRealtime);
    }

    public void D(String origin, String name, Bundle params) {
        record("Logging event, origin: " + origin + ", name: " + name + ", params: " + params);
    }
}
