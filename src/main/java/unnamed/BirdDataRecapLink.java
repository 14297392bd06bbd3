package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.http.api.bird.BirdDataRecapLink; BirdDataRecapLinkSerializer reads and writes it. */
public final class BirdDataRecapLink {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] lazySerializers = new Lazy[2];

    static {
        lazySerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public static final Companion Companion = new Companion();

    public final String recapUrl;
    public final List aiRecapList;

    public BirdDataRecapLink(String recapUrl, List aiRecapList) {
        this.recapUrl = recapUrl;
        this.aiRecapList = aiRecapList;
    }

    /** Used by BirdDataRecapLinkSerializer: bit i of elementIndex is set when element i was read; a missing optional element keeps its default. */
    public BirdDataRecapLink(int elementIndex, String recapUrl, List aiRecapList) {
        this.recapUrl = (elementIndex & 1) != 0 ? recapUrl : null;
        this.aiRecapList = (elementIndex & 2) != 0 ? aiRecapList : null;
    }

    public static KSerializer serializer() {
        return BirdDataRecapLinkSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BirdDataRecapLink)) return false;
        BirdDataRecapLink that = (BirdDataRecapLink) other;
        return Objects.equals(this.recapUrl, that.recapUrl) && Objects.equals(this.aiRecapList, that.aiRecapList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recapUrl, aiRecapList);
    }

    @Override
    public String toString() {
        return "BirdDataRecapLink(recapUrl=" + recapUrl + ", aiRecapList=" + aiRecapList + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return BirdDataRecapLink.serializer();
        }
    }
}
