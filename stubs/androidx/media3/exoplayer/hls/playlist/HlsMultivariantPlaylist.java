// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist (media3-exoplayer-hls, an
// AAR): a parsed multivariant playlist; the app only passes it to a parser factory.
package androidx.media3.exoplayer.hls.playlist;

public class HlsMultivariantPlaylist {
    public final String baseUri;

    public HlsMultivariantPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
