package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.webrtc.MediaStream;

/**
 * A remote media stream with the track wrappers PeerObserver.onAddTrack gives it, in the order they were added.
 */
public final class StreamWrapper {
    public final MediaStream stream;
    public final String id;
    public final List<TrackHolder> tracks = new ArrayList<>();

    public StreamWrapper(MediaStream stream, String id) {
        this.stream = stream;
        this.id = id;
    }

    public void addTrack(TrackHolder track) {
        tracks.add(track);
    }
}
