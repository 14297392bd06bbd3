/*
 * Turns one media item into progressive media periods and publishes a single-period timeline
 * describing its duration and its live and dynamic flags. prepareSourceInternal keeps the transfer
 * listener, prepares and initializes the DRM session manager on the calling thread's looper, and
 * publishes an initial timeline. createPeriod builds each ProgressiveMediaPeriod from a fresh data
 * source, the item's URI, two event dispatchers, the shared DRM manager, the error policy and the
 * check interval, and passes this source in as well. updateTimeline republishes the timeline only
 * when its values change, while releasePeriod and releaseSourceInternal tear down periods and the
 * DRM manager.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.exoplayer.upstream.Allocator;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.base.Preconditions;

public final class ProgressiveMediaSource extends BaseMediaSource {
    public final DataSourceFactory dataSourceFactory;
    public final DrmProvider drmProvider;
    public final DrmSessionManager drmSessionManager;
    public final ConfigValueProvider loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public TransferListener transferListener;

    public MediaItem mediaItem;
    public boolean pendingTimeline;
    public long positionUs;
    public boolean isLive;
    public boolean isDynamic;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, DrmProvider drmProvider, DrmSessionManager drmSessionManager, ConfigValueProvider loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmProvider = drmProvider;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        // Starts true so the first published timeline is wrapped in FlagOverridingTimeline and the
        // first updateTimeline call always republishes, even if its values match the current ones.
        this.pendingTimeline = true;
        // Starts at the same sentinel that updateTimeline treats as an unset duration, so the
        // initial timeline carries that sentinel until a real duration arrives.
        this.positionUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriod createPeriod(TrackedItem id, Allocator allocator, long startPositionUs) {
        // Each period gets its own data source; the transfer listener is attached only once
        // prepareSourceInternal has stored one, so a period created before that gets none.
        DataSource dataSource = this.dataSourceFactory.createDataSource();
        TransferListener listener = this.transferListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        LocalConfiguration localConfiguration = getMediaItem().localConfiguration;
        // getClass() serves as a null check: an item without a local configuration fails here with
        // NullPointerException before any period is built.
        localConfiguration.getClass();
        Object tag = ProgressiveMediaPeriod.TAG;
        Uri uri = localConfiguration.uri;
        // Fails with NullPointerException when playerThread is unset, before any dispatcher or
        // period is created.
        Preconditions.checkNotNull(this.playerThread);
        TrackSource trackSource = (TrackSource) this.drmProvider.source;
        ConsumeCallback consume = new ConsumeCallback(trackSource);
        CopyOnWriteArrayList listeners = this.eventHub.listeners;
        EventDispatcher dispatcher = new EventDispatcher(listeners, 0, id);
        EventDispatcher drmDispatcher = this.createEventDispatcher(id);
        // The item's subtitle offset, converted by MediaUtil.convertTime, is handed to the period
        // as its last constructor argument.
        long timeUs = MediaUtil.convertTime(localConfiguration.subtitleOffset);
        DrmSessionManager mn = drmSessionManager;
        ConfigValueProvider fc = loadErrorHandlingPolicy;
        int i = continueLoadingCheckIntervalBytes;
        return new ProgressiveMediaPeriod(uri, dataSource, consume, mn, dispatcher, fc, drmDispatcher, this, allocator, i, timeUs);
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Looper.myLooper() is null on a thread without a looper; getClass() turns that into an
        // immediate NullPointerException before the DRM manager is touched.
        Looper looper = Looper.myLooper();
        looper.getClass();
        SourceInfoListener listener = this.playerThread;
        Preconditions.checkNotNull(listener);
        DrmSessionManager mn = drmSessionManager;
        // The DRM manager is prepared with the looper and listener before initialize, and both
        // happen before the first timeline is published.
        mn.prepare(looper, listener);
        mn.initialize();
        refreshSourceInfo();
    }

    @Override
    public final void releasePeriod(MediaPeriod periodObj) {
        ProgressiveMediaPeriod hy = (ProgressiveMediaPeriod) periodObj;
        // Sample queues are released only when the period reports pending samples; each queue's
        // delegate, if present, is released with the queue's dispatcher and then cleared together
        // with the owner.
        if (hy.hasPendingSamples) {
            for (BaseRouteRequestHandler yd : hy.sampleQueues) {
                yd.release();
                DelegatingHandler h = yd.delegate;
                if (h != null) {
                    h.release(yd.eventDispatcher);
                    yd.delegate = null;
                    yd.owner = null;
                }
            }
        }
        // Whether or not queues were released, the period is removed from its loader, all pending
        // handler callbacks and messages are dropped (a null token matches everything), its
        // listener is cleared and it is marked released.
        hy.loader.remove(hy);
        hy.handler.removeCallbacksAndMessages(null);
        hy.transferListener = null;
        hy.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.drmSessionManager.release();
    }

    @Override
    public final synchronized void setMediaItem(MediaItem rs) {
        mediaItem = rs;
    }

    public final void refreshSourceInfo() {
        // While pendingTimeline is still true the timeline is wrapped in FlagOverridingTimeline
        // with 0; after the first updateTimeline it is published unwrapped.
        ConfigData timeline = new SinglePeriodTimeline(this.positionUs, this.isLive, this.isDynamic, this.getMediaItem());
        if (this.pendingTimeline) {
            timeline = new FlagOverridingTimeline(timeline, 0);
        }
        this.notifySourceInfoRefreshed(timeline);
    }

    public final void updateTimeline(long durationUs, boolean isLive, boolean isDynamic) {
        // An unset duration keeps the last known one: with positionUs at 5_000_000,
        // updateTimeline(unset, false, false) uses 5_000_000, and if pendingTimeline is false and
        // both flags are unchanged nothing is republished.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.positionUs;
        }
        if (this.pendingTimeline || this.positionUs != durationUs || this.isLive != isLive || this.isDynamic != isDynamic) {
            this.positionUs = durationUs;
            this.isLive = isLive;
            this.isDynamic = isDynamic;
            this.pendingTimeline = false;
            refreshSourceInfo();
        }
    }
}
