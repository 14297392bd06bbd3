/*
 * Routes pause, restore and mute callbacks into one method, setAudioSessionActive, which drives
 * the shared static AudioRouteManager. Activating requests audio focus, switches to
 * PlaybackAndRecord mode and passes true to updateAudioState only when no external output is in
 * use; deactivating just passes false. Either way the controller registers itself with the manager
 * afterwards. setMuted forwards the flag to the active listener first and deactivates only when it
 * is true.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class AudioRouteController implements PauseHandler {
    public final ComponentHolder sessionHolder = new ComponentHolder(21);
    public MeetingListener activeListener;
    public final AudioFocusListener audioFocusListener;
    
    public AudioRouteController() {
        this.audioFocusListener = new AudioFocusListener(this);
    }

    public final void setAudioSessionActive(boolean z) {
        if (z) {
            ReentrantLock lock = AudioRouteManager.lock;
            AudioRouteManager.requestAudioFocus(z);
            AudioRouteManager.setAudioMode(AudioMode.PlaybackAndRecord);
            AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput());
        } else {
            ReentrantLock lock2 = AudioRouteManager.lock;
            AudioRouteManager.updateAudioState(false);
        }
        ReentrantLock lock3 = AudioRouteManager.lock;
        AudioRouteManager.registerListener(this);
    }

    @Override
    public final void restoreAudioState() {
        ReentrantLock lock = AudioRouteManager.lock;
        // Activates only when no external output is present; with an external output this call
        // deactivates instead.
        boolean outputToggled = !AudioRouteManager.isExternalAudioOutput();
        setAudioSessionActive(outputToggled);
    }

    @Override
    public final void muteAudio() {
        setAudioSessionActive(false);
    }

    @Override
    public final void setMuted(boolean z) {
        MeetingListener activeListener = this.activeListener;
        if (activeListener != null) {
            activeListener.onHeadsetConnectionChanged(z);
        }
        if (z) {
            setAudioSessionActive(false);
        }
    }
}
