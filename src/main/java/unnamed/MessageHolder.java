package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Committed keyboard content before API 25, where the platform has no InputContentInfo: holds the
 * content URI, description and link URI as given. kind is the role the caller gives it.
 */
public final class MessageHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public MessageHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public ClipDescription getDescription() {
        return description;
    }

    public Uri getLinkUri() {
        return linkUri;
    }
}
