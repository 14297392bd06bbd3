package unnamed;

/**
 * The audio part of a device's desired settings: the volume (0 to 100) and whether audio is on.
 * Either may be unset (null).
 */
public final class AudioSettings {
    public IntValue volume;
    public Boolean enabled;

    public AudioSettings() {
    }

    public AudioSettings(IntValue volume, Boolean enabled) {
        this.volume = volume;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "AudioSettings(volume=" + volume + ", enabled=" + enabled + ")";
    }
}
