package unnamed;

/** A hashtag shown with shared content; the builder tag's name is the hashtag text. */
public final class ShareHashtag {
    public final String hashtag;

    public ShareHashtag(ShareHashtagBuilder builder) {
        this.hashtag = builder.name;
    }
}
