/*
 * Represents a constraints object that stores no fields. Every instance equals every other, all of
 * them hash to 0, and toString always prints fourteen named entries, each shown as null.
 */
package unnamed;

public final class MediaTrackConstraints {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTrackConstraints)) {
            return false;
        }

        // With no state to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps hashCode consistent with equals, since all instances are equal.
        return 0;
    }

    public String toString() {
        return "MediaTrackConstraints(" +
                "aspectRatio=" + null +
                ", autoGainControl=" + null +
                ", channelCount=" + null +
                ", deviceId=" + null +
                ", echoCancellation=" + null +
                ", facingMode=" + null +
                ", frameRate=" + null +
                ", groupId=" + null +
                ", height=" + null +
                ", latency=" + null +
                ", noiseSuppression=" + null +
                ", sampleRate=" + null +
                ", sampleSize=" + null +
                ", width=" + null +
                ')';
    }
}
