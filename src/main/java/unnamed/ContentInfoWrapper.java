package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content committed by a keyboard (API 25+): wraps the platform InputContentInfo and gives its
 * content URI, description and link URI, and asks for or gives back read permission on it.
 */
public final class ContentInfoWrapper {
    public final InputContentInfo info;

    public ContentInfoWrapper(InputContentInfo info) {
        this.info = info;
    }

    public ContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this(new InputContentInfo(contentUri, description, linkUri));
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public void releasePermission() {
        info.releasePermission();
    }
}
