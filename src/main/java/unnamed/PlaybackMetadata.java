package unnamed;

import java.util.Collections;
import java.util.List;

/** Timed metadata entries a playback source reports (PlaybackEventListener.onMetadataReceived). */
public final class PlaybackMetadata {
    public final List<Object> entries;

    public PlaybackMetadata(List<Object> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}
