package unnamed;

/** One speaker's volume as the RTC engine reports it (SwitchCallback kind 10 copies it from AudioVolumeInfo). */
public final class AudioVolumeData {
    public final int uid;
    public final int volume;
    public final int vad;
    public final double voicePitch;

    public AudioVolumeData(int uid, int volume, int vad, double voicePitch) {
        this.uid = uid;
        this.volume = volume;
        this.vad = vad;
        this.voicePitch = voicePitch;
    }

    @Override
    public String toString() {
        return "AudioVolumeData(uid=" + uid + ", volume=" + volume + ", vad=" + vad + ", voicePitch=" + voicePitch + ")";
    }
}
