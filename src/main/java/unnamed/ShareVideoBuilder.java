package unnamed;

import android.net.Uri;

/** Builds a ShareVideo; kind is the builder's variant as its callers pass it. */
public final class ShareVideoBuilder {
    public final int kind;
    public Uri uri;

    public ShareVideoBuilder(int kind) {
        this.kind = kind;
    }
}
