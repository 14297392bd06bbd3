package unnamed;

import android.net.Uri;

/** A link to share, with an optional hashtag. */
public final class ShareLinkContent extends ShareContent {
    public final Uri link;

    public ShareLinkContent(LinkContentBuilder builder) {
        super(builder.hashtag);
        this.link = builder.link;
    }
}
