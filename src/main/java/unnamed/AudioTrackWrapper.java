/*
 * Wraps a WebRTC audio track together with the local audio source that feeds it, and disposes that
 * source when the track stops.
 */
package unnamed;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;

public final class AudioTrackWrapper extends TrackWrapper implements LocalMediaTrack {
    public final AudioSource audioSource;

    public AudioTrackWrapper(AudioTrack audioTrack, AudioSource audioSource, MediaTrackConstraints applyConstraints) {
        super(audioTrack);
        this.audioSource = audioSource;
    }

    /** A remote track (PeerObserver.onAddTrack): it has no local source. */
    public AudioTrackWrapper(AudioTrack audioTrack) {
        this(audioTrack, null, null);
    }

    @Override
    public final void onStop() {
        // Remote tracks have no source, so stopping them disposes nothing.
        if (this.audioSource != null) {
            this.audioSource.dispose();
        }
    }

}
