package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes.Builder calls that exist from API 32 on. */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatialization(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
