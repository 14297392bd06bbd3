// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist (media3-exoplayer-hls, an AAR):
// a parsed media playlist; the app only passes it to a parser factory.
package androidx.media3.exoplayer.hls.playlist;

public class HlsMediaPlaylist {
    public final String baseUri;

    public HlsMediaPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
