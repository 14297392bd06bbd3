package unnamed;

/** The constraints of the local tracks to create: left for audio, right for video; null means no such track. */
public final class TrackPair {
    public final MediaTrackConstraints left;
    public final MediaTrackConstraints right;

    public TrackPair(MediaTrackConstraints left, MediaTrackConstraints right) {
        this.left = left;
        this.right = right;
    }
}
