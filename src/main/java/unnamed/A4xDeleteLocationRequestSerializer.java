/*
 * kotlinx.serialization serializer for a four-element structure: two nullable strings and a
 * nullable app-info object, all optional, followed by a required int. The static descriptor fixes
 * the element order 0 to 3, and deserialize, serialize and childSerializers all index by that
 * order. deserialize takes elements in whatever order the decoder reports and records each one
 * seen in a bit mask. It then builds a ProfileSettings from that mask and the values, and
 * serialize writes such an object's fields back by the same indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

// Generated serializer for the delete location request model; defines the descriptor and encode/decode behavior
public final class A4xDeleteLocationRequestSerializer  implements GeneratedSerializer {
    /**
     * The descriptor is built in the static block. The last constructor argument there, 4, is the
     * element count and matches the four addElement calls.
     */
    private static final SerialDescriptor descriptor;
    public static final A4xDeleteLocationRequestSerializer INSTANCE = new A4xDeleteLocationRequestSerializer();

    static {
        // Static initializers run in source order, so INSTANCE is already set when it is passed
        // here.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeleteLocationRequest", A4xDeleteLocationRequestSerializer.INSTANCE, 4);
        // The boolean is the optional flag: elements 0 to 2 may be absent from input, while
        // element 3 ("id") is required.
        serialDesc.addElement("requestId", true);
        serialDesc.addElement("language", true);
        serialDesc.addElement("app", true);
        serialDesc.addElement("id", false);
        descriptor = (SerialDescriptor)serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        A4xRequestAppInfo id = null;
        String requestId = (String)null;
        String language = (String)null;
        int id2filled = 0;
        // The loop flag is cleared when decodeElementIndex returns -1, which marks the end of the
        // structure.
        int bitMask0 = 1;
        // Each element sets one bit when seen: 1, 2, 4 and 8 for indices 0 to 3. For example,
        // input with only "language" and "id" gives 2 | 8 = 10.
        int int0 = 0;
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composeDecoder = decoder.beginStructure(desc);
        while(bitMask0 != 0) {
            index = composeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1: {
                    bitMask0 = 0;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous value, so a key that appears
                    // twice is decoded with the earlier result available. The mask bit is set on
                    // every occurrence.
                    requestId = (String)composeDecoder.decodeNullableSerializableElement(desc, 0, (KSerializer)StringSerializer.INSTANCE, requestId);
                    int0 |= 1;
                    break;
                }
                case 1: {
                    language = (String)composeDecoder.decodeNullableSerializableElement(desc, 1, (KSerializer)StringSerializer.INSTANCE, language);
                    int0 |= 2;
                    break;
                }
                case 2: {
                    id = (A4xRequestAppInfo)composeDecoder.decodeNullableSerializableElement(desc, 2, (KSerializer)AppInfoSerializer.INSTANCE, id);
                    int0 |= 4;
                    break;
                }
                case 3: {
                    id2filled = composeDecoder.decodeIntElement(desc, 3);
                    int0 |= 8;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
        }

        composeDecoder.endStructure(desc);
        // The seen mask is passed first, followed by the four values. An element that never
        // appeared keeps its starting value, null or 0.
        return new ProfileSettings(int0, requestId, language, id, id2filled);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Here element 0 is taken from the name field, 1 from label, 2 from account and 3 from
        // version.
        ProfileSettings a4xDeleteLocationRequest = (ProfileSettings)value;
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder compositeOutput = encoder.beginStructure(serialDesc);
        // Null optional elements are left out unless shouldEncodeElementDefault is true.
        // Non-null ones are always written.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 0) || a4xDeleteLocationRequest.name != null) {
            compositeOutput.encodeNullableSerializableElement(serialDesc, 0, (KSerializer)StringSerializer.INSTANCE, a4xDeleteLocationRequest.name);
        }

        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 1) || a4xDeleteLocationRequest.label != null) {
            compositeOutput.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)StringSerializer.INSTANCE, a4xDeleteLocationRequest.label);
        }

        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 2) || a4xDeleteLocationRequest.account != null) {
            compositeOutput.encodeNullableSerializableElement(serialDesc, 2, (KSerializer)AppInfoSerializer.INSTANCE, a4xDeleteLocationRequest.account);
        }

        // The int element has no null or default check because it is not optional and is always
        // written.
        compositeOutput.encodeIntElement(serialDesc, 3, a4xDeleteLocationRequest.version);
        compositeOutput.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer requestIdSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer)requestIdSerializer), BuiltinSerializersKt.getNullable((KSerializer)requestIdSerializer), BuiltinSerializersKt.getNullable((KSerializer)AppInfoSerializer.INSTANCE), (KSerializer)IntSerializer.INSTANCE };
    }

}
