/*
 * Google Play services client that binds to the client telemetry service. It gives the
 * ScopedGoogleClient base the service descriptor, start action, required features and minimum APK
 * version. When the service request is built, the options' api string is added to the extras
 * bundle, and asInterface turns the returned binder into a TelemetryServiceProxy.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient2 extends ScopedGoogleClient {
    public TelemetryServiceClient2(Context context, Looper looper, GmsClientSettings streamMuxer, TelemetryOptions telemetryOptions, ConnectionListener callbacks, ConnectionListener failedListener) {
        super(context, looper, 270, streamMuxer, callbacks, failedListener);
        this.clientOptions = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions telemetryOptions = this.clientOptions;
        // getClass() throws NullPointerException if the options are null, before the bundle is
        // built.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryOptions.api;
        // A null api leaves the bundle empty instead of storing a null entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getFeatures() {
        return ApiFeatures.CLIENT_TELEMETRY;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local interface that is already a TelemetryServiceProxy is reused; otherwise the raw
        // binder is wrapped in a new proxy for the same descriptor.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    public final TelemetryOptions clientOptions;
}
