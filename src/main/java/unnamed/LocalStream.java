package unnamed;

import java.util.ArrayList;
import org.webrtc.MediaStream;

/**
 * A local media stream as getUserMedia returns it: the native stream, its id (sent as the stream id
 * with each track added to a peer connection) and the wrapped tracks added to it, in order.
 */
public final class LocalStream {
    public final MediaStream stream;
    public final String id;
    public final ArrayList tracks = new ArrayList();

    public LocalStream(MediaStream stream, String id) {
        this.stream = stream;
        this.id = id;
    }

    public final void addTrack(TrackWrapper track) {
        this.tracks.add(track);
    }
}
