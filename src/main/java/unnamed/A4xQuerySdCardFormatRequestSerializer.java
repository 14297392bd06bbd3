/*
 * Converts A4xQuerySdCardFormatRequest objects to and from any kotlinx.serialization format
 * through one shared serializer. A static descriptor lists five elements in a fixed order.
 * serialize writes them by index, childSerializers gives the element serializers in the same
 * order, and deserialize reads indices until the decoder signals the end. It then builds the
 * request from the collected values plus a bit mask of which elements appeared. requestId,
 * language and app are optional and nullable; serialNumber and queueId are required strings.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class A4xQuerySdCardFormatRequestSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * passes it to the descriptor.
     */
    public static final A4xQuerySdCardFormatRequestSerializer INSTANCE = new A4xQuerySdCardFormatRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 5, must match the number of addElement calls and the index range 0-4
        // used by serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xQuerySdCardFormatRequest", INSTANCE, 5);
        // The boolean marks an element as optional: the first three may be absent from the input,
        // the last two may not.
        pluginDescriptor.addElement("requestId", true);
        pluginDescriptor.addElement("language", true);
        pluginDescriptor.addElement("app", true);
        pluginDescriptor.addElement("serialNumber", false);
        pluginDescriptor.addElement("queueId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        A4xQuerySdCardFormatRequest request = (A4xQuerySdCardFormatRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Optional elements are skipped when null unless the encoder asks for defaults. For
        // example, a null language writes no language entry under a format that omits defaults.
        if(beginStructure.shouldEncodeElementDefault(desc, 0) || request.requestId != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, request.requestId);
        }
        if(beginStructure.shouldEncodeElementDefault(desc, 1) || request.language != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, request.language);
        }
        if(beginStructure.shouldEncodeElementDefault(desc, 2) || request.app != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, AppInfoSerializer.INSTANCE, request.app);
        }
        // Required elements are always written, and encodeStringElement takes a non-null String.
        beginStructure.encodeStringElement(desc, 3, request.serialNumber);
        beginStructure.encodeStringElement(desc, 4, request.queueId);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serves descriptor element i, so the order and nullability here must track the
        // addElement calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        boolean reading = true;
        // one bit per element that was read
        int seenMask = 0;
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        String queueId = null;
        while(reading) {
            // decodeElementIndex returns -1 once no elements remain. Indices may come in any
            // order, and a repeated index overwrites the earlier value.
            int elementIndex = beginStructure.decodeElementIndex(desc);
            if(elementIndex != -1) {
                if(elementIndex == 0) {
                    // The current local is passed as the previous value, for the decoder to use if
                    // the element repeats.
                    requestId = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, requestId);
                    // For example, input holding only serialNumber and queueId leaves seenMask at
                    // 8 | 16 = 24, and the three optional locals stay null.
                    seenMask |= 1;
                }
                else if(elementIndex == 1) {
                    language = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, language);
                    seenMask |= 2;
                }
                else if(elementIndex == 2) {
                    app = (A4xRequestAppInfo) beginStructure.decodeNullableSerializableElement(desc, 2, AppInfoSerializer.INSTANCE, app);
                    seenMask |= 4;
                }
                else if(elementIndex == 3) {
                    serialNumber = beginStructure.decodeStringElement(desc, 3);
                    seenMask |= 8;
                }
                else if(elementIndex == 4) {
                    queueId = beginStructure.decodeStringElement(desc, 4);
                    seenMask |= 16;
                }
                else {
                    // Any index outside 0-4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            else {
                reading = false;
            }
        }
        // Closes the structure opened above; this happens only after the loop has seen -1.
        beginStructure.endStructure(desc);
        return new A4xQuerySdCardFormatRequest(seenMask, requestId, language, app, serialNumber, queueId);
    }
}
