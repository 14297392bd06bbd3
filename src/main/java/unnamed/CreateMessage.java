package unnamed;

import java.util.Map;

/**
 * The arguments of the video player's create call (AndroidVideoPlayerApi.create, read by
 * VideoPlayerPlugin.createPlayer): an asset (assetName, packageName) or a uri with its format hint and HTTP
 * headers, and the buffer and cache sizes (null or not above 0 for unset).
 */
public final class CreateMessage {
    public final String assetName;
    public final String uri;
    public final String packageName;
    public final String formatHint;
    public final Map httpHeaders;
    public final Long bufferSize;
    public final Long cacheSize;

    public CreateMessage(String assetName, String uri, String packageName, String formatHint, Map httpHeaders,
            Long bufferSize, Long cacheSize) {
        this.assetName = assetName;
        this.uri = uri;
        this.packageName = packageName;
        this.formatHint = formatHint;
        this.httpHeaders = httpHeaders;
        this.bufferSize = bufferSize;
        this.cacheSize = cacheSize;
    }
}
