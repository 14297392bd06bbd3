package unnamed;

import androidx.media3.common.MediaItem;

/**
 * A video player's media at a URL it plays as it is: kind 0 an app asset ("asset:///..." URL), kind 1 an
 * RTSP stream ("rtsp://..." URL).
 */
public final class UrlVideoAsset extends VideoAsset {
    public final String url;
    public final int kind;

    public UrlVideoAsset(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public MediaItem getSourceKey() {
        return MediaItem.fromUri(url);
    }
}
