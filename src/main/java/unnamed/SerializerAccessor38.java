package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor38 {
    public final KSerializer serializer() {
        return RefCommentInfoSerializer.INSTANCE;
    }
}
