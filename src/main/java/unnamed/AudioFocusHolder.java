package unnamed;

/**
 * The audio session state of the nv_sdk_audio_session_method channel. activate sets focused and
 * registers this holder with AudioRouteManager; deactivate clears it; disableSpeakerPhone resets the
 * speaker. While registered, AudioRouteManager reports route changes through PauseHandler, and every
 * change is reported to AudioSessionHooks.listener as an AudioSessionEvent.
 */
public final class AudioFocusHolder implements PauseHandler {
    public static final AudioFocusHolder INSTANCE = new AudioFocusHolder();

    /** True between activate and deactivate. */
    public static volatile boolean focused;

    public volatile boolean interrupted;
    public volatile boolean earCloseToProximitySensor;
    public volatile boolean headsetConnected;
    public volatile boolean speakerPhoneOn;
    public volatile boolean recording;

    private AudioFocusHolder() {
    }

    /** Sends the holder's current state to the listener the audio session module set, if any. */
    public static void notifyChanged(AudioFocusHolder holder) {
        ConfigBlock listener = AudioSessionHooks.listener;
        if (listener != null) {
            listener.invoke(new AudioSessionEvent(63, focused, holder.interrupted, holder.earCloseToProximitySensor,
                    holder.headsetConnected, holder.speakerPhoneOn, holder.recording));
        }
    }

    /** Turns the speakerphone off and reports the change. */
    public void reset() {
        speakerPhoneOn = false;
        AudioRouteManager.updateAudioState(false);
        notifyChanged(this);
    }

    /** The output devices changed: the speaker is used only when no headset or Bluetooth output is present. */
    @Override
    public void restoreAudioState() {
        boolean external = AudioRouteManager.isExternalAudioOutput();
        headsetConnected = external;
        interrupted = false;
        speakerPhoneOn = !external;
        AudioRouteManager.updateAudioState(!external);
        notifyChanged(this);
    }

    /** Audio was interrupted: the speaker goes off until the route is restored. */
    @Override
    public void muteAudio() {
        interrupted = true;
        speakerPhoneOn = false;
        AudioRouteManager.updateAudioState(false);
        notifyChanged(this);
    }

    /** Output moved to (true) or from (false) a headset or Bluetooth device. */
    @Override
    public void setMuted(boolean external) {
        headsetConnected = external;
        if (external) {
            speakerPhoneOn = false;
            AudioRouteManager.updateAudioState(false);
        }
        notifyChanged(this);
    }
}
