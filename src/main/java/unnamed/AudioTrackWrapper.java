package unnamed;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;

public final class AudioTrackWrapper extends TrackWrapper implements Marker2 {
    public final AudioSource audioSource;

    public AudioTrackWrapper(AudioTrack audioTrack, AudioSource audioSource, MediaTrackConstraints applyConstraints) {
        super(audioTrack);
        this.audioSource = audioSource;
    }

    @Override
    public final void onStop() {
        this.audioSource.dispose();
    }

}
