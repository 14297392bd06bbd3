// Stand-in for AndroidX Media3's androidx.media3.common.MimeTypes (an AAR, which Maven can't use): only the
// constants the app uses, with Media3's values.
package androidx.media3.common;

public final class MimeTypes {
    /** Smooth Streaming manifests. */
    public static final String APPLICATION_SS = "application/vnd.ms-sstr+xml";
    /** HLS playlists. */
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";
    /** DASH manifests. */
    public static final String APPLICATION_MPD = "application/dash+xml";

    private MimeTypes() {
    }
}
