package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Photos and videos to share together, with an optional hashtag. */
public final class ShareMediaContent extends ShareContent {
    public final List<ShareMedia> media;

    public ShareMediaContent(MediaContentBuilder builder) {
        super(builder.hashtag);
        this.media = Collections.unmodifiableList(new ArrayList<>(builder.media));
    }
}
