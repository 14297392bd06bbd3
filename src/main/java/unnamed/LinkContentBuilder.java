package unnamed;

import android.net.Uri;

/** Builds ShareLinkContent: the link and an optional hashtag. */
public final class LinkContentBuilder {
    public Uri link;
    public ShareHashtag hashtag;
}
