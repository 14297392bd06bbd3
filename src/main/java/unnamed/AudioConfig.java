package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

/**
 * The audio attributes a player plays with: its content type, and platformAttributes, the
 * platform AudioAttributes made from it once (usage media, no flags; capture policy 1 from API 29
 * and spatialization 0 from API 32, as WrapperHolder builds them).
 */
public final class AudioConfig extends AudioAttributesConfig {
    private Platform platform;

    public AudioConfig(int contentType) {
        super(contentType);
    }

    /** Holds the platform attributes made from an AudioConfig. */
    public static final class Platform {
        public final AudioAttributes attributes;

        public Platform(AudioConfig config) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(config.contentType).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
            if (MediaUtil.SDK_INT >= Build.VERSION_CODES.Q) {
                AudioAttributesApi29.setCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
            }
            if (MediaUtil.SDK_INT >= Build.VERSION_CODES.S_V2) {
                AudioAttributesApi32.setSpatialization(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
            }
            this.attributes = builder.build();
        }
    }

    public Platform platformAttributes() {
        if (this.platform == null) {
            this.platform = new Platform(this);
        }
        return this.platform;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AudioConfig && ((AudioConfig) other).contentType == this.contentType);
    }

    @Override
    public int hashCode() {
        return this.contentType;
    }
}
