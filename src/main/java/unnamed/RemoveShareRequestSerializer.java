/*
 * Converts a remove-share request to and from kotlinx.serialization formats using four elements:
 * request id, language, app info and a required serial number. serialize writes each optional
 * field only when it is set or when the format asks for defaults, and always writes the serial
 * number. deserialize reads elements in whatever order the decoder yields them and records which
 * ones it saw in a bitmask. It then hands that mask and the values to the RemoveShareRequest
 * constructor.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RemoveShareRequestSerializer implements ChildrenSerializer {
    public static final RemoveShareRequestSerializer INSTANCE;
    /**
     * Shared by serialize, deserialize and getDescriptor, so all three use the same element
     * indices 0 to 3.
     */
    private static final SerialDescriptor descriptor;

    static {
        RemoveShareRequestSerializer removeShareRequestSerializer = new RemoveShareRequestSerializer();
        INSTANCE = removeShareRequestSerializer;
        // The order of the addElement calls fixes the indices used below, and the third argument
        // is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xRemoveShareBySharedUserRequest", removeShareRequestSerializer, 4);
        // The flag true marks an element optional, so only serialNumber is declared required.
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("app", true);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoveShareRequest obj = (RemoveShareRequest) value;
        obj.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null optional field is skipped unless the format encodes defaults, so null is treated
        // as the default value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.requestId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, obj.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || obj.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, obj.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || obj.app != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, AppInfoSerializer.INSTANCE, obj.app);
        }
        output.encodeStringElement(serialDesc, 3, obj.serialNumber);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 3: the three optional fields get nullable
        // wrappers and serialNumber gets the plain string serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE);
        return new KSerializer[]{nullableSerializer, nullableSerializer2, nullableSerializer3, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // Bit i set means element i was read; for example, reading only language and serialNumber
        // leaves seen as 2|8 = 10.
        int seen = 0;
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        while (reading) {
            // Returns -1 when no elements remain, which ends the loop.
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous one in case the format yields the
                // same index twice.
                requestId = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, requestId);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                language = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, language);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                app = (A4xRequestAppInfo) input.decodeNullableSerializableElement(serialDesc, 2, AppInfoSerializer.INSTANCE, app);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                serialNumber = input.decodeStringElement(serialDesc, 3);
                seen |= 8;
            } else {
                // Indices outside 0 to 3 are handed to throwUnknownIndex instead of being skipped.
                UnitUtilKt.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        input.endStructure(serialDesc);
        // Fields never read stay null, and the seen mask passed along tells the constructor which
        // elements were present.
        return new RemoveShareRequest(seen, requestId, language, app, serialNumber);
    }
}
