package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import java.util.Map;

/**
 * A video player's media on an HTTP(S) server: its URI, its streaming format (the MIME type its media item
 * gets; UNKNOWN leaves the type to the player) and the HTTP headers its requests carry.
 */
public final class HttpVideoAsset extends VideoAsset {
    public final String uri;
    public final StreamingFormat streamingFormat;
    public final Map<String, String> httpHeaders;

    public HttpVideoAsset(String uri, StreamingFormat streamingFormat, Map<String, String> httpHeaders) {
        this.uri = uri;
        this.streamingFormat = streamingFormat;
        this.httpHeaders = httpHeaders;
    }

    @Override
    public MediaItem getSourceKey() {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri);
        switch (streamingFormat) {
            case SMOOTH:
                builder.setMimeType(MimeTypes.APPLICATION_SS);
                break;
            case HTTP_LIVE:
                builder.setMimeType(MimeTypes.APPLICATION_M3U8);
                break;
            case DYNAMIC_ADAPTIVE:
                builder.setMimeType(MimeTypes.APPLICATION_MPD);
                break;
            default:
                break;
        }
        return builder.build();
    }
}
