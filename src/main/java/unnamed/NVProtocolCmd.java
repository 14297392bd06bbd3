package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.nvprotocol.packet.cmd.NVProtocolCmd.
 * NVProtocolCmdSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class NVProtocolCmd {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] $childSerializers = new Lazy[5];

    static {
        $childSerializers[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(FieldValueSerializer.INSTANCE));
    }

    public final Integer Q;
    public final Integer A;
    public final int V;
    public final Integer C;
    public final List P;

    /**
     * The form NVProtocolCmdSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public NVProtocolCmd(int seen, Integer Q, Integer A, int V, Integer C, List P) {
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, NVProtocolCmdSerializer.INSTANCE.getDescriptor());
        }
        this.Q = (seen & 1) != 0 ? Q : null;
        this.A = (seen & 2) != 0 ? A : null;
        this.V = (seen & 4) != 0 ? V : 0;
        this.C = (seen & 8) != 0 ? C : null;
        this.P = (seen & 16) != 0 ? P : null;
    }
}
