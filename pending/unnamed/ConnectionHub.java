/*
 * Keeps a source configuration and a wrapper, and on construction builds the period object that
 * uses them, with a callback that points back at this hub.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;

public final class ConnectionHub {
    public String tag;
    public final RtspMediaSource config;
    public final MediaPeriodWrapper transport;
    public final RtspMediaPeriod pairStore;

    public ConnectionHub(RtspMediaSource config, MediaPeriodWrapper transport, int i, BaseRouteRequestHandler baseRouteRequestHandler, TransferListener transferListener) {
        this.config = config;
        this.transport = transport;
        ConnectionCallback connectionCallback = new ConnectionCallback(this, 20);
        // The request sender is built from the configuration and route handler, with its flag
        // false.
        this.pairStore = new RtspMediaPeriod(i, transport, connectionCallback, new RequestSender(config, baseRouteRequestHandler, false), transferListener);
    }
}
