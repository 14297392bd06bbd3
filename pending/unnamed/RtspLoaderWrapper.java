/*
 * Bundles, for one track index, a loader named from that index, a sample queue built on the media
 * source's allocator and a ConnectionHub that feeds that queue. release() cancels the hub's pair
 * store and notifies the media source.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Allocator;

import androidx.media3.datasource.TransferListener;

public final class RtspLoaderWrapper {
    public final ConsumeCallback loader;
    public final RtspMediaSource mediaPeriod;
    public boolean prepared;
    public boolean released;
    public final BaseRouteRequestHandler sampleQueue;
    public final ConnectionHub rtspClient;

    public RtspLoaderWrapper(RtspMediaSource rtspMediaSource, RtspMediaPeriodSource rtspMediaPeriodSource, int i, TransferListener transferListener) {
        this.mediaPeriod = rtspMediaSource;
        this.loader = new ConsumeCallback(Texts.concat(i, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "), 3);
        Allocator allocator = rtspMediaSource.allocator;
        this.sampleQueue = new BaseRouteRequestHandler(allocator, null, null);
        this.rtspClient = new ConnectionHub(rtspMediaSource, rtspMediaPeriodSource, i, this.sampleQueue, transferListener);
        this.sampleQueue.upstreamListener = rtspMediaSource.upstreamListener;
    }

    public final void release() {
        // The released flag makes release() idempotent, so onLoaderReleased reaches the media
        // source at most once per wrapper.
        if (this.released) {
            return;
        }
        this.rtspClient.pairStore.cancelled = true;
        this.released = true;
        RtspMediaSource.onLoaderReleased(this.mediaPeriod);
    }
}
