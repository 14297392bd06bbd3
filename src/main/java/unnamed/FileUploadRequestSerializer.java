/*
 * Encodes and decodes the file upload request with kotlinx.serialization using a three-element
 * descriptor. filename is a required string, while contentType and bizType are optional, nullable
 * strings. serialize always writes filename and writes each optional element only when it is
 * non-null or the format asks for defaults. deserialize reads elements in decoder order, sets one
 * bit per element read, and builds the request with filename before the mask in the argument list.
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

public final class FileUploadRequestSerializer implements ChildrenSerializer {
    public final static FileUploadRequestSerializer INSTANCE = new FileUploadRequestSerializer();
    private final static SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FileUploadRequest self = (FileUploadRequest) value;
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);

        cEncoder.encodeStringElement(descriptor, 0, self.filename);

        // A null contentType is skipped unless defaults must be encoded. When such output is
        // decoded, bit 2 stays clear.
        if (cEncoder.shouldEncodeElementDefault(descriptor, 1) || self.contentType != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, self.contentType);
        }

        if (cEncoder.shouldEncodeElementDefault(descriptor, 2) || self.bizType != null) {
            cEncoder.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, self.bizType);
        }

        cEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 uses the plain serializer. Indexes 1 and 2 are nullable, matching
        // encodeNullableSerializableElement in serialize.
        KSerializer[] children = {
            StringValueSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringValueSerializer.INSTANCE),
        };
        return children;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // For example, input with only filename and bizType gives 1 | 4 = 5.
        int presentFields = 0;
        String filename = null;
        String contentType = null;
        String bizType = null;

        CompositeDecoder cDecoder = decoder.beginStructure(descriptor);
        int i;
        for (i = 0; i == 0; ) {
            int decodeElementIndex = cDecoder.decodeElementIndex(descriptor);
            switch(decodeElementIndex) {
                // -1 ends the loop, and each index from 0 to 2 decodes one element.
                case -1: i = 1; break;
                case 0: filename = cDecoder.decodeStringElement(descriptor, 0); presentFields |= 1; break;
                case 1: contentType = (String) cDecoder.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, contentType); presentFields |= 2; break;
                case 2: bizType = (String) cDecoder.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, bizType); presentFields |= 4; break;
                default: throw new UnknownFieldException(decodeElementIndex);
            }
        }

        cDecoder.endStructure(descriptor);
        // The argument order is filename, mask, contentType, bizType.
        return new FileUploadRequest(filename, presentFields, contentType, bizType);
    }

    static {
        // The element count of 3 matches the three addElement calls below, and only filename is
        // marked required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.utils.FileUploadRequest", INSTANCE, 3);
        desc.addElement("filename", false);

        desc.addElement("contentType", true);

        desc.addElement("bizType", true);
        descriptor = desc;
    }

}
