package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of LinkInfo: gives its serializer, LinkInfoSerializer. */
public final class LinkInfoCompanion {
    public final KSerializer serializer() {
        return LinkInfoSerializer.INSTANCE;
    }
}
