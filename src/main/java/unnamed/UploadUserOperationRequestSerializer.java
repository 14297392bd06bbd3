package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of UploadUserOperationRequest: element 0 initialContactId and element 1 pages (the
 * user operation records, with UploadUserOperationRequest.childSerializers[1]); both are required.
 */
public final class UploadUserOperationRequestSerializer implements ChildrenSerializer {
    public static final UploadUserOperationRequestSerializer INSTANCE = new UploadUserOperationRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.support.UploadUserOperationRequest", INSTANCE, 2);
        generated.addElement("initialContactId", false);
        generated.addElement("pages", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) UploadUserOperationRequest.childSerializers[1].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer pagesSerializer = (KSerializer) UploadUserOperationRequest.childSerializers[1].getValue();
        int seen = 0;
        String initialContactId = null;
        List pages = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                initialContactId = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                pages = (List) input.decodeSerializableElement(descriptor, 1, pagesSerializer, pages);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new UploadUserOperationRequest(seen, initialContactId, pages);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UploadUserOperationRequest request = (UploadUserOperationRequest) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.initialContactId);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) UploadUserOperationRequest.childSerializers[1].getValue(), request.pages);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
