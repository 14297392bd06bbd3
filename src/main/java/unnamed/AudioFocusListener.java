package unnamed;

import android.media.AudioManager;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio focus listener of the audio route: a focus gain routes audio again (restoreAudioState), a
 * loss of any kind turns the route off (muteAudio). Built with a PauseHandler it tells that one;
 * built with a kind (AudioRouteManager's shared listener) it tells every listener registered with
 * AudioRouteManager at that moment.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final PauseHandler target;

    public AudioFocusListener(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public AudioFocusListener(PauseHandler target) {
        this.kind = -1;
        this.target = target;
    }

    private List<PauseHandler> handlers() {
        List<PauseHandler> out = new ArrayList<>();
        if (target != null) {
            out.add(target);
            return out;
        }
        AudioRouteManager.lock.lock();
        try {
            for (Object o : AudioRouteManager.activeListeners) {
                out.add((PauseHandler) o);
            }
        } finally {
            AudioRouteManager.lock.unlock();
        }
        return out;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // 1 = gain; -1 loss, -2 transient loss, -3 transient loss that may duck.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            for (PauseHandler h : handlers()) {
                h.restoreAudioState();
            }
        } else if (focusChange < 0) {
            for (PauseHandler h : handlers()) {
                h.muteAudio();
            }
        }
    }
}
