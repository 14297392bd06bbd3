/*
 * Immutable playback speed and pitch, both required to be positive, with the speed also kept as a
 * rounded per-mille integer. Equality and hashing use speed and pitch.
 */
package unnamed;

import java.util.Locale;
import com.google.common.base.Preconditions;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    public final float pitch;
    public final float speed;
    /**
     * Speed times 1000, rounded; for example, 1.5 gives 1500 and 0.3333 gives 333.
     */
    public final int speedMillis;

    static {
        MediaUtil.toKey(0);
        MediaUtil.toKey(1);
    }

    public PlaybackParameters(float f, float f2) {
        // Zero, negative or NaN values fail with IllegalArgumentException from Guava.
        Preconditions.checkArgument(f > 0.0f);
        Preconditions.checkArgument(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        this.speedMillis = Math.round(f * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        // Floats are compared with ==, so only exact values match; speedMillis is left out because
        // it follows from speed.
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    @Override
    public final int hashCode() {
        // Computed as (bits(speed) + 527) * 31 + bits(pitch), in int arithmetic that wraps on
        // overflow.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Object[] objArr = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int i = MediaUtil.SDK_INT;
        // Locale.US keeps a dot as decimal separator on every device; for example, speed 1 prints
        // as 1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }

    /**
     * Pitch defaults to 1.0, so DEFAULT is speed 1 and pitch 1.
     */
    public PlaybackParameters(float f) {
        this(f, 1.0f);
    }
}
