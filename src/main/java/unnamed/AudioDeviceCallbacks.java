/*
 * Static helpers that fetch the AudioManager from the given Context on each call and register or
 * unregister an AudioDeviceCallback with it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbacks {

    public static void registerCallback(
            Context context,
            AudioDeviceCallback callback,
            Handler handler) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Callback events are delivered on the given handler's thread.
        am.registerAudioDeviceCallback(callback, handler);
    }

    public static void unregisterCallback(
            Context context, AudioDeviceCallback callback) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Removal matches the callback object, so pass the same instance that was registered.
        am.unregisterAudioDeviceCallback(callback);
    }
}
