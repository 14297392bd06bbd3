/*
 * kotlinx.serialization serializer for CheckDeviceBindStepRequest with four elements: three
 * nullable optional ones (requestId, language, app) and a required string operationId. The
 * descriptor is built once at class load and shared by serialize, deserialize and getDescriptor.
 * serialize writes elements in index order and skips a null optional unless the format asks for
 * defaults. deserialize reads elements in whatever order the decoder yields them and records each
 * in a presence bitmask. It hands that mask to the request's constructor.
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
import kotlinx.serialization.UnknownFieldException;

public final class CheckDeviceBindStepRequestSerializer implements ChildrenSerializer {
    public static final CheckDeviceBindStepRequestSerializer INSTANCE = new CheckDeviceBindStepRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 must match the addElement calls below. The flag passed to each marks whether
        // the element may be omitted.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xCheckDeviceBindStepRequest", INSTANCE, 4);
        builder.addElement("requestId", true);
        builder.addElement("language", true);
        builder.addElement("app", true);
        // The only element not flagged optional, so the descriptor treats it as required.
        builder.addElement("operationId", false);
        descriptor = builder;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        CheckDeviceBindStepRequest checkDeviceBindStepRequest = (CheckDeviceBindStepRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // With default JSON settings a null requestId is left out of the output entirely instead
        // of being written as null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || checkDeviceBindStepRequest.requestId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, checkDeviceBindStepRequest.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || checkDeviceBindStepRequest.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, checkDeviceBindStepRequest.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || checkDeviceBindStepRequest.app != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, AppInfoSerializer.INSTANCE, checkDeviceBindStepRequest.app);
        }
        // Written unconditionally as a non-nullable string, with no default check.
        output.encodeStringElement(serialDesc, 3, checkDeviceBindStepRequest.operationId);
        output.endStructure(serialDesc);
    }

    @Override 
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match element indices 0 to 3; the three optional elements are wrapped as
        // nullable, operationId is not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer};
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String str = null;
        String str2 = null;
        A4xRequestAppInfo thumbnailRef = null;
        String str3 = null;
        boolean z = true;
        // Presence mask, bit n set when element n is read; e.g. input with only language and
        // operationId gives 2|8 = 10.
        int i = 0;
        while (z) {
            int elementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                // The value read so far is passed in as the previous value, so a repeated key
                // hands the decoder the earlier result.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (elementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (elementIndex == 2) {
                thumbnailRef = (A4xRequestAppInfo) beginStructure.decodeNullableSerializableElement(serialDesc, 2, AppInfoSerializer.INSTANCE, thumbnailRef);
                i |= 4;
            } else if (elementIndex != 3) {
                // Any index outside 0 to 3 is rejected rather than ignored.
                throw new UnknownFieldException(elementIndex);
            } else {
                str3 = beginStructure.decodeStringElement(serialDesc, 3);
                i |= 8;
            }
        }
        beginStructure.endStructure(serialDesc);
        // Unread elements arrive as null; the constructor decides from the mask which are
        // acceptable.
        return new CheckDeviceBindStepRequest(i, str, str2, thumbnailRef, str3);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
