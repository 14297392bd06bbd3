package unnamed;

import java.util.Collections;
import java.util.List;

/** The track groups a playback source offers (PlaybackEventListener.onTrackSelected). */
public final class TrackGroups {
    public final List<Object> groups;

    public TrackGroups(List<Object> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }
}
