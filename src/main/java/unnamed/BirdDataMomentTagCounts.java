package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.bird.data.BirdDataMomentTagCounts.
 * BirdDataMomentTagCountsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BirdDataMomentTagCounts {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[1];

    static {
        childSerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BirdDataMomentTagCountSerializer.INSTANCE));
    }

    public final List tagCountList;

    /**
     * The form BirdDataMomentTagCountsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public BirdDataMomentTagCounts(int bitMask, List tagCountList) {
        if ((bitMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, BirdDataMomentTagCountsSerializer.INSTANCE.getDescriptor());
        }
        this.tagCountList = (bitMask & 1) != 0 ? tagCountList : null;
    }
}
