/*
 * Encodes and decodes the default-codec update request with kotlinx.serialization, using one
 * descriptor of five elements in fixed index order. requestId, language and app are optional and
 * nullable, while serialNumber and defaultCodec are required strings. serialize writes each
 * optional element only when it is non-null or the format asks for defaults, and then always
 * writes the two strings. deserialize takes elements in whatever order the decoder reports them,
 * records which ones arrived in a bit mask, and passes that mask first to the request's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class A4xUpdateDefaultCodecRequestSerializer implements ChildrenSerializer {
    public final static A4xUpdateDefaultCodecRequestSerializer INSTANCE = new A4xUpdateDefaultCodecRequestSerializer();
    /**
     * Built in the static block. Its element indexes 0 to 4 must match the indexes used in
     * serialize, deserialize and childSerializers.
     */
    private final static SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        A4xUpdateDefaultCodecRequest self = (A4xUpdateDefaultCodecRequest) value;
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);
        // A null optional element is left out unless defaults are requested. When such output is
        // decoded, that element's bit stays clear in the mask.
        if (cEncoder.shouldEncodeElementDefault(descriptor, 0) || self.requestId != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, self.requestId);
        }
        if (cEncoder.shouldEncodeElementDefault(descriptor, 1) || self.language != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, self.language);
        }
        if (cEncoder.shouldEncodeElementDefault(descriptor, 2) || self.app != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, self.app);
        }

        // The required elements are written unconditionally, matching the false optional flag they
        // are given in the static block.
        cEncoder.encodeStringElement(descriptor, 3, self.serialNumber);
        cEncoder.encodeStringElement(descriptor, 4, self.defaultCodec);

        cEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow element index order. The first three are wrapped as nullable to match the
        // optional, nullable elements written in serialize.
        KSerializer[] children = {
            BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE),
            StringValueSerializer.INSTANCE,
            StringValueSerializer.INSTANCE,
        };
        return children;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Bit n is set when element n is read. For example, input with only serialNumber and
        // defaultCodec gives 8 | 16 = 24.
        int presentFields = 0;
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        String defaultCodec = null;

        CompositeDecoder cDecoder = decoder.beginStructure(descriptor);
        int i;
        // Loops until decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE.
        for (i = 0; i == 0; ) {
            int decodeElementIndex = cDecoder.decodeElementIndex(descriptor);
            switch(decodeElementIndex) {
                case -1: i = 1; break;
                case 0: requestId = (String) cDecoder.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, requestId); presentFields |= 1; break;
                case 1: language = (String) cDecoder.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, language); presentFields |= 2; break;
                case 2: app = (A4xRequestAppInfo) cDecoder.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, app); presentFields |= 4; break;
                case 3: serialNumber = cDecoder.decodeStringElement(descriptor, 3); presentFields |= 8; break;
                case 4: defaultCodec = cDecoder.decodeStringElement(descriptor, 4); presentFields |= 16; break;
                // Any index outside 0 to 4 is an element this descriptor does not declare.
                default: throw new UnknownFieldException(decodeElementIndex);
            }
        }

        cDecoder.endStructure(descriptor);
        return new A4xUpdateDefaultCodecRequest(presentFields, requestId, language, app, serialNumber, defaultCodec);
    }

    static {
        // The element count of 5 must equal the number of addElement calls below. The string is
        // the serial name of the request type.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xUpdateDefaultCodecRequest", INSTANCE, 5);
        // A true flag marks an element as optional, so input may leave it out.
        desc.addElement("requestId", true);
        desc.addElement("language", true);
        desc.addElement("app", true);

        desc.addElement("serialNumber", false);
        desc.addElement("defaultCodec", false);
        descriptor = desc;
    }

}
