package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Builds a child serializer on first use, for the lazy slots that generated serializers keep; the
 * number names the slot (11: GenerateShareLinkRequest.fileList, a list of CommunityShareFile).
 */
public final class ChildSerializerFactory implements Function0<Object> {
    private final int kind;

    public ChildSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new ArrayListSerializer(CommunityShareFileSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No child serializer numbered " + kind);
        }
    }
}
