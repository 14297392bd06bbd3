package unnamed;

import androidx.media3.common.MediaItem;

/** What a video player plays (VideoPlayerPlugin.createPlayer): getSourceKey is the media item its player is given. */
public abstract class VideoAsset {
    public abstract MediaItem getSourceKey();
}
