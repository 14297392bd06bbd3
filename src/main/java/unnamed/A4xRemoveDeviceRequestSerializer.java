/*
 * Reads and writes A4xRemoveDeviceRequest with kotlinx.serialization through one shared instance
 * and a descriptor built at class load. The descriptor lists four elements in a fixed index order,
 * and serialize, deserialize and childSerializers all use the same indices: 0 requestId, 1
 * language, 2 app, 3 serialNumber. Only serialNumber is required; the other three are optional and
 * nullable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class A4xRemoveDeviceRequestSerializer implements GeneratedSerializer {
    public static final A4xRemoveDeviceRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        A4xRemoveDeviceRequestSerializer serializer = new A4xRemoveDeviceRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xRemoveDeviceRequest", serializer, 4);
        // The second argument marks the element optional, so input may leave it out; serialNumber
        // alone is added as required.
        descriptorBuilder.addElement("requestId", true);
        descriptorBuilder.addElement("language", true);
        descriptorBuilder.addElement("app", true);
        descriptorBuilder.addElement("serialNumber", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        A4xRemoveDeviceRequest request = (A4xRemoveDeviceRequest) value;
        // Fails with a NullPointerException when value is null, before anything is encoded.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An optional field is written when it is non-null or when the format asks for defaults;
        // otherwise a null field is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || request.requestId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, request.requestId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || request.language != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, request.language);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || request.app != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, request.app);
        }
        // serialNumber is written unconditionally, as a plain non-null string.
        beginStructure.encodeStringElement(serialDescriptor, 3, request.serialNumber);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions follow the descriptor indices; the three optional elements get nullable
        // wrappers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit mask of the elements that were present
        int seenMask = 0;
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        while (decoding) {
            // Elements may arrive in any order; each index is handled as it comes until the
            // decoder returns -1, which is DECODE_DONE.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // Bit 8 records serialNumber, the one required element.
                                serialNumber = beginStructure.decodeStringElement(serialDescriptor, 3);
                                seenMask |= 8;
                            } else {
                                // An index outside 0 to 3 aborts decoding.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            // The previous value is passed in, so a repeated element is decoded
                            // with the earlier one as its old value.
                            app = (A4xRequestAppInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, app);
                            seenMask |= 4;
                        }
                    } else {
                        language = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
                        seenMask |= 2;
                    }
                } else {
                    requestId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, requestId);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which fields arrived: for example, input with only
        // language and serialNumber gives 2 | 8 = 10.
        return new A4xRemoveDeviceRequest(seenMask, requestId, language, app, serialNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
