package unnamed;

/** Content handed to the share dialog: a link or a set of photos and videos, with an optional hashtag. */
public abstract class ShareContent {
    public final ShareHashtag hashtag;

    protected ShareContent(ShareHashtag hashtag) {
        this.hashtag = hashtag;
    }
}
