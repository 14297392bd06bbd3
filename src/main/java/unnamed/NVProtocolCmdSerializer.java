/*
 * Converts NVProtocolCmd objects to and from kotlinx.serialization encoders and decoders as a
 * five-element structure. Q, A and C are nullable ints, V is a required int, and P is a nullable
 * list whose serializer is taken from NVProtocolCmd's lazy child serializers at index 4. When
 * writing, the nullable elements are emitted only if they are non-null or the encoder asks for
 * defaults. When reading, elements are accepted in whatever order the decoder reports them, and
 * each one read is recorded in a bitmask that is handed to the NVProtocolCmd constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class NVProtocolCmdSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is assigned before the static block runs, so the descriptor built there receives a
     * non-null serializer.
     */
    public static final NVProtocolCmdSerializer INSTANCE = new NVProtocolCmdSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.packet.cmd.NVProtocolCmd", INSTANCE, 5);
        // The boolean marks an element as optional. Every element except V at index 2 is optional,
        // so input may omit all the others but must contain V.
        pluginDescriptor.addElement("Q", true);
        pluginDescriptor.addElement("A", true);
        pluginDescriptor.addElement("V", false);
        pluginDescriptor.addElement("C", true);
        pluginDescriptor.addElement("P", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NVProtocolCmd self = (NVProtocolCmd) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = NVProtocolCmd.$childSerializers;
        // A null Q is skipped unless shouldEncodeElementDefault asks for defaults to be written.
        // The same rule applies to A, C and P.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.Q != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.Q);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.A != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.A);
        }
        // V is written unconditionally, which matches its required entry in the descriptor.
        output.encodeIntElement(serialDesc, 2, self.V);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.C != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.C);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.P != null) {
            // Only this element forces the lazy serializer, so a null P with defaults skipped
            // never evaluates it.
            output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), self.P);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = NVProtocolCmd.$childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The entries follow descriptor indices 0 to 4, and every entry except V is wrapped as
        // nullable.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                intSerializer,
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = NVProtocolCmd.$childSerializers;
        boolean readNext = true;
        // Bit i of seen is set once element i has been read. For example, input holding only V and
        // P gives 4 | 0x10 = 0x14.
        int seen = 0;
        int v = 0;
        Integer q = null;
        Integer a = null;
        Integer c = null;
        List p = null;
        while (readNext) {
            // The value -1 means no elements remain, and it ends the loop.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    readNext = false;
                    break;
                case 0:
                    // The current value of q is passed in as the previous value, and reading the
                    // same index again just sets its bit again.
                    q = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, q);
                    seen |= 1;
                    break;
                case 1:
                    a = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, a);
                    seen |= 2;
                    break;
                case 2:
                    v = input.decodeIntElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    c = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, c);
                    seen |= 8;
                    break;
                case 4:
                    p = (List) input.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) lazyArr[4].getValue(), p);
                    seen |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Elements that were never read stay null, or 0 for V, and are passed along with seen so
        // the constructor receives which elements were actually decoded.
        return new NVProtocolCmd(seen, q, a, v, c, p);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
