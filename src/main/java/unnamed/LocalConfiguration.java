package unnamed;

import android.net.Uri;
import java.util.List;

/**
 * What a media item holds about playing it locally (media3's MediaItem.LocalConfiguration in the
 * app's shrunk form): its uri, MIME type (null to detect it), DRM settings (null when none), the
 * list read as drmConfiguration, the stream keys, and a time offset in milliseconds
 * (-9223372036854775807, C.TIME_UNSET, when not set).
 */
public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final Object drm;
    public final List drmConfiguration;
    public final List streamKeys;
    public final long subtitleOffset;

    public LocalConfiguration(Uri uri, String mimeType, Object drm, List drmConfiguration, List streamKeys, long subtitleOffset) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleOffset = subtitleOffset;
    }
}
