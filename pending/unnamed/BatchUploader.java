/*
 * Checks network connectivity and schedules measurement batch uploads through the host object the
 * class was built with. isNetworkConnected asks the system connectivity service for the active
 * network. uploadBatch parses the batch URL, gathers the payload bytes and entry map, and hands
 * them with the app id to a task run on the host's worker; a bad URL is logged and nothing is
 * queued.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends zob {

    public final int index;

    public BatchUploader(cqb cqb1, int i) {
        super(cqb1);
        this.index = i;
    }

    private final void clearState() {
    }

    private final void releaseResources() {
    }

    public boolean isNetworkConnected() {
        NetworkInfo networkInfo;
        x();
        ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementServiceHost) this.g).g.getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                return false;
            }
        } else {
            networkInfo = null;
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    public final void z() {
        switch (this.index) {
        }
    }

    public void uploadBatch(final String str, cpb cpb, final z4b z4b, zza zza1) {
        final MeasurementServiceHost host = (MeasurementServiceHost) this.g;
        final String urlString = cpb.a;
        w();
        x();
        try {
            // Going through URI rejects malformed syntax, and toURL rejects relative URIs with
            // IllegalArgumentException; all three failures end in the catch below.
            final URL url = new URI(urlString).toURL();
            w.k0();
            final byte[] payload = z4b.a();
            MeasurementWorker executor = host.B;
            MeasurementServiceHost.m(executor);
            Map map = cpb.b;
            // A null map becomes the shared empty map, so the task always receives a non-null map.
            if (map == null) {
                map = Collections.EMPTY_MAP;
            }
            final Map entries = map;
            executor.I(new h0b(this, str, url, payload, entries, zza1));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            MeasurementServiceLogger qza1 = host.A;
            MeasurementServiceHost.m(qza1);
            qza1.A.c(MeasurementServiceLogger.E(str), urlString, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }
}
