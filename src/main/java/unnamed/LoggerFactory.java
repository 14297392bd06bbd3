package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Builds AudioRouteManager's audio device callback (kind 10, created once through a SafeLazy): when
 * output devices are added or removed, every registered PauseHandler is told to route its audio
 * again.
 */
public final class LoggerFactory implements Function0<AudioDeviceCallback> {
    public final int kind;

    public LoggerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public AudioDeviceCallback invoke() {
        return new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                notifyChanged();
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                notifyChanged();
            }
        };
    }

    private static void notifyChanged() {
        List<PauseHandler> handlers = new ArrayList<>();
        AudioRouteManager.lock.lock();
        try {
            for (Object o : AudioRouteManager.activeListeners) {
                handlers.add((PauseHandler) o);
            }
        } finally {
            AudioRouteManager.lock.unlock();
        }
        for (PauseHandler h : handlers) {
            h.restoreAudioState();
        }
    }
}
