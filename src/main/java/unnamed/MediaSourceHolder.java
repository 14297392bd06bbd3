package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

/**
 * One media source of a playlist as the player tracks it: its uid, the index of its first window in
 * the whole timeline and the ids of its periods that are active now.
 */
public final class MediaSourceHolder {
    public final Object uid;
    public final List<MediaSource.MediaPeriodId> activeMediaPeriodIds = new ArrayList<>();
    public int firstWindowIndex;

    public MediaSourceHolder(Object uid) {
        this.uid = uid;
    }
}
