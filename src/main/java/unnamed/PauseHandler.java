package unnamed;

/**
 * A listener that AudioRouteManager holds while audio routing is in use (registerListener /
 * unregisterListener). Each implementer re-routes its audio when told that the output devices
 * changed, that audio was interrupted, or that output moved to or from an external device.
 */
public interface PauseHandler {
    /** The output devices changed: route audio again for the devices present now. */
    void restoreAudioState();

    /** Audio was interrupted: turn the audio route off. */
    void muteAudio();

    /** Output moved to (true) or from (false) a headset or Bluetooth device. */
    void setMuted(boolean external);
}
