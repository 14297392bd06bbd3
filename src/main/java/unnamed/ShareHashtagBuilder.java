package unnamed;

/** Builds a ShareHashtag: name holds the hashtag text the hashtag is made from. */
public final class ShareHashtagBuilder {
    public String name;
}
