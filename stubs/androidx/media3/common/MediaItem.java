// Stand-in for AndroidX Media3's androidx.media3.common.MediaItem (an AAR, which Maven can't use): only
// the members the app calls. A media item names what a player plays: its URI and, when known, its MIME type.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    private final Uri uri;
    private final String mimeType;

    private MediaItem(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    /** The item of uri, its MIME type left to the player to find out. */
    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;

        public Builder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        /** The MIME type of the media (for example MimeTypes.APPLICATION_M3U8); null to let the player find it out. */
        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, mimeType);
        }
    }
}
