package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class Window2 {
    public static final Object PLACEHOLDER_UID = new Object();
    public static final MediaItem DEFAULT_MEDIA_ITEM;
    public Object uid;
    public MediaItem mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public long positionInFirstPeriodUs;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public LiveConfiguration liveConfiguration;

    public Window2() {
        this.uid = (Object)PLACEHOLDER_UID;
        this.mediaItem = (MediaItem)(Window2.DEFAULT_MEDIA_ITEM);
    }

    public boolean isLive() {
        return (liveConfiguration != null);
    }

    public void update(MediaItem mediaItem, Object manifest,
            long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
            boolean isDynamic, LiveConfiguration liveConfiguration,
            long defaultPositionUs, long durationUs,
            int lastPeriodIndex, long positionInFirstPeriodUs) {

        this.uid = (Object)PLACEHOLDER_UID;
        MediaItem mediaItem2;
        if (mediaItem != null) {
            mediaItem2 = mediaItem;
        } else {
            mediaItem2 = Window2.DEFAULT_MEDIA_ITEM;
        }

        this.mediaItem = (MediaItem)mediaItem2;
        if (mediaItem != null) {
            LocalConfiguration localConfiguration11 = mediaItem.localConfiguration;
        }

        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && Window2.class.equals(other.getClass())) {
                Window2 window2 = (Window2)other;
                if (MediaUtil.areEqual(this.uid, window2.uid) && MediaUtil.areEqual(this.mediaItem, window2.mediaItem) && MediaUtil.areEqual(this.manifest, window2.manifest) && MediaUtil.areEqual(this.liveConfiguration, window2.liveConfiguration) && this.presentationStartTimeMs == window2.presentationStartTimeMs && this.windowStartTimeMs == window2.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == window2.elapsedRealtimeEpochOffsetMs && this.isSeekable == window2.isSeekable && this.isDynamic == window2.isDynamic && this.isPlaceholder == window2.isPlaceholder && this.defaultPositionUs == window2.defaultPositionUs && this.durationUs == window2.durationUs && this.firstPeriodIndex == window2.firstPeriodIndex && this.lastPeriodIndex == window2.lastPeriodIndex && this.positionInFirstPeriodUs == window2.positionInFirstPeriodUs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        char c = this.isSeekable ? '\u0001' : '\u0000';
        return ((((((((((((((217 + this.uid.hashCode()) * 31
            + this.mediaItem.hashCode()) * 31
            + (this.manifest == null ? 0 : this.manifest.hashCode())) * 31
            + (this.liveConfiguration != null ? this.liveConfiguration.hashCode() : 0)) * 31
            + (int)(this.presentationStartTimeMs ^ this.presentationStartTimeMs >>> 32)) * 31
            + (int)(this.windowStartTimeMs ^ this.windowStartTimeMs >>> 32)) * 31
            + (int)(this.elapsedRealtimeEpochOffsetMs ^ this.elapsedRealtimeEpochOffsetMs >>> 32)) * 31
            + c) * 31
            + (this.isDynamic ? 1 : 0)) * 31
            + (this.isPlaceholder ? 1 : 0)) * 31
            + (int)(this.defaultPositionUs ^ this.defaultPositionUs >>> 32)) * 31
            + (int)(this.durationUs ^ this.durationUs >>> 32)) * 31
            + this.firstPeriodIndex) * 31
            + this.lastPeriodIndex) * 31
            + (int)(this.positionInFirstPeriodUs ^ this.positionInFirstPeriodUs >>> 32);
    }

    static {
        TimestampHolder2 clippingBuilder = new TimestampHolder2();
        ExtrasList emptyExtras = EmptyExtras.EMPTY;
        Time emptyTime = Time.EMPTY;
        List list = Collections.EMPTY_LIST;
        Time emptyTime2 = Time.EMPTY;
        MediaItemBuilder liveBuilder = new MediaItemBuilder();
        PlaceholderUid placeholder = PlaceholderUid.EMPTY;
        Uri uri = Uri.EMPTY;
        LocalConfiguration localConfiguration = uri != null
                ? new LocalConfiguration(uri, null, null, list, emptyTime2, -9223372036854775807L)
                : null;
        DEFAULT_MEDIA_ITEM = new MediaItem("androidx.media3.common.Timeline", new ClippingSettings(clippingBuilder),
                localConfiguration, new LiveConfiguration(liveBuilder), MetadataInfo.EMPTY, placeholder);
        LogUtils.requireNonNegative5(1, 2, 3, 4, 5);
        LogUtils.requireNonNegative5(6, 7, 8, 9, 10);
        MediaUtil.fieldKey(11);
        MediaUtil.fieldKey(12);
        MediaUtil.fieldKey(13);
    }

}
