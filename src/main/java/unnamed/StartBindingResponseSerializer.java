/*
 * Converts StartBindingResponse to and from kotlinx formats through one shared INSTANCE and a
 * four-element descriptor. requestId is required and always written as a plain string.
 * textContent, base64Content and extra are optional nullable strings, written only when non-null
 * or when the format encodes defaults. deserialize gathers elements in any order, sets one
 * presence bit per element seen, and hands the mask and values to the response's constructor in
 * descriptor order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StartBindingResponseSerializer implements ChildrenSerializer {

    public static final StartBindingResponseSerializer INSTANCE = new StartBindingResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element index i is bit 1<<i in deserialize and slot i in childSerializers; reordering
        // these lines shifts all three.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.manager.StartBindingResponse", INSTANCE, 4);
        // false makes requestId required; the three entries marked true may be missing from the
        // input.
        generated.addElement("requestId", false);
        generated.addElement("textContent", true);
        generated.addElement("base64Content", true);
        generated.addElement("extra", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final StartBindingResponse response = (StartBindingResponse) o;
        // getClass() throws NullPointerException on a null value before the structure begins.
        response.getClass();
        final SerialDescriptor descriptor = StartBindingResponseSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Locals a to d map to element indexes 0 to 3; the reads run in a different order, which
        // does not affect what is written.
        final String a = response.requestId;
        final String d = response.extra;
        final String c = response.base64Content;
        final String b = response.textContent;
        output.encodeStringElement(descriptor, 0, a);
        // A null optional string is skipped unless the format encodes defaults, so the output may
        // hold only requestId.
        if (output.shouldEncodeElementDefault(descriptor, 1) || b != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, (Object) b);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || c != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) StringSerializer.INSTANCE, (Object) c);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || d != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) StringSerializer.INSTANCE, (Object) d);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must stay aligned with the descriptor: one plain string, then three nullable strings.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = StartBindingResponseSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Presence mask: 0x1 requestId, 0x2 textContent, 0x4 base64Content, 0x8 extra.
        int n = 0;
        boolean b = true;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        while (b) {
            // -1 means no elements remain and clears the loop flag.
            final int j = input.decodeElementIndex(descriptor);
            switch (j) {
                default: {
                    // Any index outside -1..3 ends up here and throws UnknownFieldException.
                    throw new UnknownFieldException(j);
                }
                case 3: {
                    s4 = (String) input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) StringSerializer.INSTANCE, (Object) s4);
                    n |= 0x8;
                    break;
                }
                case 2: {
                    s3 = (String) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) StringSerializer.INSTANCE, (Object) s3);
                    n |= 0x4;
                    break;
                }
                case 1: {
                    s2 = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, (Object) s2);
                    n |= 0x2;
                    break;
                }
                case 0: {
                    s = input.decodeStringElement(descriptor, 0);
                    n |= 1;
                    break;
                }
                case -1: {
                    b = false;
                    break;
                }
            }
        }
        input.endStructure(descriptor);
        // Values pass in descriptor order after the mask; {"requestId":"r1","extra":"x"} gives
        // mask 0x9 with s2 and s3 still null.
        return new StartBindingResponse(n, s, s2, s3, s4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StartBindingResponseSerializer.descriptor;
    }

}
