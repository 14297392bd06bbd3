/*
 * Connects to the Google Play services client notification telemetry service through the
 * ScopedGoogleClient base class. It supplies the base class with the interface descriptor, the
 * start action, the feature list from ewa.c and a fixed integer from i, and it passes the context,
 * looper and callbacks through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ScopedGoogleClient {
    @Override
    public final IInterface b(IBinder iBinder) {
        // A null binder gives null. A local interface that is already a BinderServiceProxy is
        // reused as it is, and any other binder is wrapped in a new proxy with the same
        // descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        return queryLocalInterface instanceof BinderServiceProxy ? (BinderServiceProxy) queryLocalInterface : new BinderServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }

    public TelemetryServiceClient(Context context, Looper looper, int i, GmsClientSettings basePendingResult, SelectionListener callbacks, h05 failureListener) {
        super(context, looper, i, basePendingResult, callbacks, failureListener);
    }

    @Override
    public final int i() {
        return 253600000;
    }

    @Override
    public final qb4[] f() {
        return ewa.c;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }
}
