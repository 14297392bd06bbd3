package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The sharing relationships of a device as the server lists them ("sharings", empty when absent).
 */
public final class GetDeviceSharingRelationshipsResponse {
    public static final Companion Companion = new Companion();

    /** Serializer of sharings (0), a list of relationships. */
    public static final Lazy[] childSerializers = new Lazy[] {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(Relationship.Serializer.INSTANCE)),
    };

    public final List<Relationship> sharings;

    public GetDeviceSharingRelationshipsResponse(List<Relationship> sharings) {
        this.sharings = sharings;
    }

    // Used by the serializer; bit 0x1 marks sharings as read.
    public GetDeviceSharingRelationshipsResponse(int seen, List<Relationship> sharings) {
        this.sharings = (seen & 1) == 0 ? CollectionsKt.emptyList() : sharings;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GetDeviceSharingRelationshipsResponse
                && Objects.equals(sharings, ((GetDeviceSharingRelationshipsResponse) obj).sharings));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sharings);
    }

    @Override
    public String toString() {
        return "GetDeviceSharingRelationshipsResponse(sharings=" + sharings + ")";
    }

    /** Hands out the serializer, where kotlinx looks it up for this class. */
    public static final class Companion {
        @SuppressWarnings("unchecked")
        public KSerializer<GetDeviceSharingRelationshipsResponse> serializer() {
            return (KSerializer<GetDeviceSharingRelationshipsResponse>) (KSerializer<?>) GetDeviceSharingRelationshipsResponseSerializer.INSTANCE;
        }
    }
}
