package unnamed;

import android.net.Uri;

/** A video to share, by the content URI of its local file. */
public final class ShareVideo extends ShareMedia {
    public final Uri localUrl;

    public ShareVideo(ShareVideoBuilder builder) {
        this.localUrl = builder.uri;
    }
}
