package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes.Builder calls that exist from API 29 on. */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
