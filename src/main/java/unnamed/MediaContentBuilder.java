package unnamed;

import java.util.ArrayList;

/** Builds ShareMediaContent: the media to share and an optional hashtag; kind is the builder's variant. */
public final class MediaContentBuilder {
    public final int kind;
    public final ArrayList<ShareMedia> media = new ArrayList<>();
    public ShareHashtag hashtag;

    public MediaContentBuilder(int kind) {
        this.kind = kind;
    }
}
