package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "video" section (Video). */
public final class VideoSerializer extends ShadowSectionSerializer<Video> {
    public static final VideoSerializer INSTANCE = new VideoSerializer();

    private VideoSerializer() {
    }

    @Override
    protected Video wrap(JsonElement element) {
        return new Video(element);
    }
}
