package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of ListQueryParams: hands out its serializer. */
public final class ListQueryParamsCompanion {
    public final KSerializer serializer() {
        return ListQueryParamsSerializer.INSTANCE;
    }
}
