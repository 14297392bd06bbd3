// Stand-in for Google datatransport's TransportBackendDiscovery (com.google.android.datatransport:transport-runtime,
// an AAR): a service that is never bound; the app reads the backend names from its manifest metadata.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
