package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class MomentsTag {
    public static final MomentsTagCompanion Companion = new MomentsTagCompanion();
    public final String tagName;
    public final String localizedName;

    public MomentsTag(int i, String tagName, String localizedName) {
        if (1 != (i & 1)) {
            DescriptorUtils.throwMissingFields(i, 1, MomentsTagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tagName = tagName;
        if ((i & 2) == 0) {
            this.localizedName = null;
            return;
        }
        this.localizedName = localizedName;
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
