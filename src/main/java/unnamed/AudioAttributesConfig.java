package unnamed;

/** The audio attributes to build for playback; only the content type varies (WrapperHolder kind 2). */
public class AudioAttributesConfig {
    public final int contentType;

    public AudioAttributesConfig(int contentType) {
        this.contentType = contentType;
    }
}
