package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of PagedQueryRequest: gives the serializer kotlinx and ktor use for it. */
public final class PagedQueryRequestCompanion {
    public final KSerializer serializer() {
        return PagedQueryRequestSerializer.INSTANCE;
    }
}
