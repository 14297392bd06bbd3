/*
 * Builds a playable source for a MediaItem. It picks a sub-factory by inferred content type,
 * creating it on first use and caching it in the holder's sourceFactories map. Live-playback
 * fields the item leaves at their unset sentinel are then filled from this factory's defaults, and
 * the result is wrapped for stream keys or clipping. The transfer-listener and enable-flag setters
 * write the holder, its StreamerConfig (under its monitor) and every cached sub-factory.
 * Sub-factories created later take the same values from the holder when they are cached.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultMediaSourceFactory implements MediaSourceFactory {

    public final VideoStreamer mediaSourceHolder;
    public TaskQueue dataSourceFactory;
    public final long liveTargetOffset;
    public final long liveMinOffset;
    public final long liveMaxOffset;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;
    public boolean enableFlag;

    public DefaultMediaSourceFactory(TaskQueue taskQueue, StreamerConfig streamerConfig) {
        this.dataSourceFactory = taskQueue;
        this.mediaSourceHolder = new VideoStreamer(streamerConfig, new SubtitleFeatureFactory(6));
        // When the given queue differs from the holder's, both factory maps are cleared. No
        // factory cached against the previous queue then stays in use.
        if (dataSourceFactory != mediaSourceHolder.taskQueue) {
            mediaSourceHolder.taskQueue = dataSourceFactory;
            ((HashMap) mediaSourceHolder.pendingFactories).clear();
            ((HashMap) mediaSourceHolder.sourceFactories).clear();
        }
        // -9223372036854775807L is Long.MIN_VALUE + 1 and -3.4028235E38F is -Float.MAX_VALUE.
        // These are the same sentinels createMediaSource tests as unset, so copying these defaults
        // writes the unset value back.
        this.liveTargetOffset = -9223372036854775807L;
        this.liveMinOffset = -9223372036854775807L;
        this.liveMaxOffset = -9223372036854775807L;
        this.minPlaybackSpeed = -3.4028235E38F;
        this.maxPlaybackSpeed = -3.4028235E38F;
        this.enableFlag = true;
    }

    public DefaultMediaSourceFactory(Context context, StreamerConfig streamerConfig) {
        this(new TaskQueue(context, 12), streamerConfig);
    }

    public DefaultMediaSourceFactory(Context context) {
        // Uses a default StreamerConfig.
        this(new TaskQueue(context, 12), new StreamerConfig());
    }

    /**
     * Calls the public constructor that takes an ExtractorFactory. Any failure is reported and
     * null is returned, so callers must check for null. This covers a missing constructor, an
     * exception inside it, or a result that is not a MediaSourceFactory.
     */
    public static MediaSourceFactory createFactory(Class cls, ExtractorFactory extractorFactory) {
        try {
            return (MediaSourceFactory) cls.getConstructor(ExtractorFactory.class).newInstance(extractorFactory);
        } catch (Exception exception) {
            Preconditions.reportError(exception);
            return null;
        }
    }

    @Override
    public final void setTransferListener(SubtitleFeatureFactory subtitleFeatureFactory) {
        // The holder's field is set first because createMediaSource reads it when it caches a new
        // sub-factory.
        VideoStreamer videoStreamer = this.mediaSourceHolder;
        videoStreamer.transferListener = subtitleFeatureFactory;
        StreamerConfig streamerConfig = (StreamerConfig) videoStreamer.config;
        synchronized (streamerConfig) {
            streamerConfig.transferListener = subtitleFeatureFactory;
        }
        // Only sub-factories already cached are updated here. New ones take the value when they
        // are created.
        for (MediaSourceFactory mediaSourceFactory : (Collection<MediaSourceFactory>) ((HashMap) videoStreamer.sourceFactories).values()) {
            mediaSourceFactory.setTransferListener(subtitleFeatureFactory);
        }
    }

    @Override
    public final void setEnableFlag(boolean z) {
        this.enableFlag = z;
        VideoStreamer videoStreamer = this.mediaSourceHolder;
        // The holder keeps the flag for sub-factories created later, mirroring
        // setTransferListener.
        videoStreamer.enableFlag = z;
        StreamerConfig streamerConfig = (StreamerConfig) videoStreamer.config;
        synchronized (streamerConfig) {
            streamerConfig.enableFlag = z;
        }
        for (MediaSourceFactory mediaSourceFactory : (Collection<MediaSourceFactory>) ((HashMap) videoStreamer.sourceFactories).values()) {
            mediaSourceFactory.setEnableFlag(z);
        }
    }

    @Override
    public final ContextHolder createMediaSource(MediaItem mediaItem) {
        ContextHolder concatenatingMediaSource;
        MediaSourceFactory mediaSourceFactoryCreateFactory;
        MediaItem mediaItem2;
        // Requires a non-null localConfiguration, which is dereferenced here before any other
        // check.
        String scheme = mediaItem.localConfiguration.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        if (Objects.equals(mediaItem.localConfiguration.mimeType, "application/x-image-uri")) {
            long jLongValue = mediaItem.localConfiguration.subtitleOffset;
            int i = MediaUtil.DEFAULT_TYPE;
            throw null;
        }
        // The inferred content type is the key into sourceFactories, so items of the same type
        // share one sub-factory.
        int iInferContentType = MediaUtil.inferContentType(mediaItem.localConfiguration.uri, mediaItem.localConfiguration.mimeType);
        // Any item that carries a subtitle offset sets the config state to 1, under the config's
        // monitor.
        if (mediaItem.localConfiguration.subtitleOffset != -9223372036854775807L) {
            StreamerConfig streamerConfig = (StreamerConfig) this.mediaSourceHolder.config;
            synchronized (streamerConfig) {
                streamerConfig.state = 1;
            }
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            VideoStreamer videoStreamer = this.mediaSourceHolder;
            HashMap hashMap = (HashMap) videoStreamer.sourceFactories;
            mediaSourceFactoryCreateFactory = (MediaSourceFactory) hashMap.get(iInferContentType);
            // On a cache miss, the new sub-factory gets the holder's current listener and flag
            // before it is stored. A second item of the same type then reuses it unchanged.
            if (mediaSourceFactoryCreateFactory == null) {
                mediaSourceFactoryCreateFactory = (MediaSourceFactory) videoStreamer.factorySupplier(iInferContentType).get();
                mediaSourceFactoryCreateFactory.setTransferListener((SubtitleFeatureFactory) videoStreamer.transferListener);
                mediaSourceFactoryCreateFactory.setEnableFlag(videoStreamer.enableFlag);
                hashMap.put(iInferContentType, mediaSourceFactoryCreateFactory);
            }
        } catch (ClassNotFoundException e) {
            Preconditions.reportError(e);
            return null;
        }

        LiveConfiguration liveConfiguration = mediaItem.liveConfiguration;
        LiveConfiguration.Builder builderBuildUpon = liveConfiguration.buildUpon();
        LiveConfiguration liveConfiguration2 = mediaItem.liveConfiguration;
        // Each live field still at its sentinel takes this factory's default; fields the item set
        // explicitly are kept.
        if (liveConfiguration2.targetOffsetMs == -9223372036854775807L) {
            builderBuildUpon.targetOffsetMs = this.liveTargetOffset;
        }
        if (liveConfiguration2.minPlaybackSpeed == -3.4028235E38F) {
            builderBuildUpon.minPlaybackSpeed = this.minPlaybackSpeed;
        }
        if (liveConfiguration2.maxPlaybackSpeed == -3.4028235E38F) {
            builderBuildUpon.maxPlaybackSpeed = this.maxPlaybackSpeed;
        }
        if (liveConfiguration2.minOffsetMs == -9223372036854775807L) {
            builderBuildUpon.minOffsetMs = this.liveMinOffset;
        }
        if (liveConfiguration2.maxOffsetMs == -9223372036854775807L) {
            builderBuildUpon.maxOffsetMs = this.liveMaxOffset;
        }
        LiveConfiguration liveConfiguration3 = new LiveConfiguration(builderBuildUpon);
        // A new MediaItem is built only when the merged live configuration differs from the item's
        // own. Otherwise the original item is passed on as it is.
        if (!liveConfiguration3.equals(mediaItem.liveConfiguration)) {
            new SharedRegistry();
            List drmConfiguration = Collections.EMPTY_LIST;
            ImmutableList streamKeys = ImmutableUtils.EMPTY;
            Rating defaultRating = Rating.DEFAULT;

            ClippingConfiguration clippingConfiguration = mediaItem.clippingConfiguration;
            ClippingProperties clippingProperties = new ClippingProperties(0);
            // Only the clipping start is carried into the rebuilt item. The other clipping fields
            // stay as a fresh ClippingProperties sets them.
            clippingProperties.timestamp = clippingConfiguration.startMs;

            String string = mediaItem.mediaId;

            MediaMetadata mediaMetadata = mediaItem.mediaMetadata;

            mediaItem.liveConfiguration.buildUpon();

            Rating rating = mediaItem.rating;

            LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            Uri uri;
            String mimeType;
            long subtitleOffset;
            if (localConfiguration != null) {
                mimeType = localConfiguration.mimeType;
                uri = localConfiguration.uri;
                drmConfiguration = localConfiguration.drmConfiguration;
                streamKeys = localConfiguration.streamKeys;
                new SharedRegistry();
                subtitleOffset = localConfiguration.subtitleOffset;
            } else {
                uri = null;
                mimeType = null;
                subtitleOffset = -9223372036854775807L;
            }

            LiveConfiguration.Builder liveConfigDrmBuilder = liveConfiguration3.buildUpon();

            LocalConfiguration localConfiguration2 = null;
            // The rebuilt item gets a local configuration only when a uri was found. Its drm list,
            // stream keys and subtitle offset are copied from the original.
            if (uri != null) {
                localConfiguration2 = new LocalConfiguration(uri, mimeType, null, drmConfiguration, streamKeys, subtitleOffset);
            }

            String mediaIdFinal = string;
            // A null media id becomes an empty string, and null metadata is replaced by
            // MediaMetadata.EMPTY.
            if (string == null) {
                mediaIdFinal = "";
            }

            mediaItem2 = new MediaItem(mediaIdFinal, new ClippingValues(clippingProperties), localConfiguration2, new LiveConfiguration(liveConfigDrmBuilder), mediaMetadata == null ? MediaMetadata.EMPTY : mediaMetadata, rating);
        } else {
            mediaItem2 = mediaItem;
        }
        // The cached sub-factory builds the base source from the item as rebuilt, so the merged
        // live values reach it.
        ContextHolder mediaSourceCreateMediaSource = mediaSourceFactoryCreateFactory.createMediaSource(mediaItem2);
        List streamKeys2 = mediaItem2.localConfiguration.streamKeys;
        if (!streamKeys2.isEmpty()) {
            // Slot 0 holds the base source and one slot is reserved per stream key; for example,
            // two keys give an array of three.
            ContextHolder[] mediaSourceArr = new ContextHolder[streamKeys2.size() + 1];
            mediaSourceArr[0] = mediaSourceCreateMediaSource;
            if (streamKeys2.size() > 0) {
                if (enableFlag) {
                    FormatBuilder builder = new FormatBuilder();

                    StreamKey streamKey = (StreamKey) streamKeys2.get(0);
                    List unused2 = RegularImmutableList.EMPTY;
                    streamKey.getClass();
                    builder.sampleMimeType = null;

                    streamKey = (StreamKey) streamKeys2.get(0);
                    streamKey.getClass();
                    builder.codecs = null;

                    streamKey = (StreamKey) streamKeys2.get(0);
                    streamKey.getClass();
                    builder.bitrate = 0;

                    streamKey = (StreamKey) streamKeys2.get(0);
                    streamKey.getClass();
                    builder.peakBitrate = 0;

                    streamKey = (StreamKey) streamKeys2.get(0);
                    streamKey.getClass();
                    builder.label = null;

                    streamKey = (StreamKey) streamKeys2.get(0);
                    streamKey.getClass();
                    builder.id = null;

                    new Format(builder);

                    ((StreamKey) streamKeys2.get(0)).getClass();
                    throw null;
                }
                this.dataSourceFactory.getClass();
                StreamKey streamKey = (StreamKey) streamKeys2.get(0);
                ArrayList arrayList = new ArrayList(1);
                HashSet hashSet = new HashSet(1);
                new CopyOnWriteArrayList();
                new CopyOnWriteArrayList();
                ImmutableListBuilder immutableListBuilder = ImmutableList.BUILDER;
                ImmutableUtils immutableUtils = ImmutableUtils.EMPTY;
                List streamKeys3 = Collections.emptyList();
                ImmutableUtils immutableUtils2 = ImmutableUtils.EMPTY;
                Rating rating2 = Rating.DEFAULT;
                Uri uri2 = Uri.EMPTY;
                streamKey.getClass();
                throw null;
            }
            concatenatingMediaSource = new ConcatenatingSource(mediaSourceArr);
        } else {
            concatenatingMediaSource = mediaSourceCreateMediaSource;
        }
        // Long.MIN_VALUE means no clipping start. Any other value, such as 5000, wraps the source
        // as ClippingSource(source, 5000, true).
        long j = mediaItem2.clippingConfiguration.startMs;
        if (j != Long.MIN_VALUE) {
            ContextHolder clippingMediaSource = new ClippingSource(concatenatingMediaSource, j, true);
            mediaItem2.localConfiguration.getClass();
            mediaItem2.localConfiguration.getClass();
            return clippingMediaSource;
        }
        // getClass() only forces a NullPointerException if the item has no local configuration;
        // the source is returned unchanged.
        mediaItem2.localConfiguration.getClass();
        mediaItem2.localConfiguration.getClass();
        return concatenatingMediaSource;
    }

}
