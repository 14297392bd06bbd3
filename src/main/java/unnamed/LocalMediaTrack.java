package unnamed;

/**
 * A local WebRTC track the player made (its audio track or video track wrapper); the player keeps it
 * under this type until it releases the track.
 */
public interface LocalMediaTrack extends TrackHolder {
    /** Stops the track and releases its source (TrackWrapper.stop). */
    void stop();
}
