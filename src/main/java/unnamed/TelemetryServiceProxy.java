package unnamed;

import android.os.IBinder;

/**
 * Binder proxy of the client telemetry service (TelemetryServiceClient2.asInterface); calls go
 * through AidlProxy's parcels and transactions.
 */
public final class TelemetryServiceProxy extends AidlProxy {
    public TelemetryServiceProxy(IBinder remote, String interfaceToken, int version) {
        super(remote, interfaceToken, version);
    }
}
