/*
 * kotlinx.serialization serializer for DeleteLullabyResult, which has a single int element named
 * code. serialize writes code as element 0. deserialize reads until the decoder reports -1, then
 * builds the result from a seen mask and the code.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeleteLullabyResultSerializer implements ChildrenSerializer {
    private static final SerialDescriptor descriptor;
    public static final DeleteLullabyResultSerializer INSTANCE;

    static {
        DeleteLullabyResultSerializer deleteLullabyResultSerializer = new DeleteLullabyResultSerializer();
        INSTANCE = deleteLullabyResultSerializer;
        // The element count of 1 matches the single addElement call, and code is marked as not
        // optional.
        PluginGeneratedSerialDescriptor CSD = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceControlDeleteLullabyResult", deleteLullabyResultSerializer, 1);
        CSD.addElement("code", false);
        descriptor = CSD;
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        value = (DeleteLullabyResult) value;
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);
        cEncoder.encodeIntElement(descriptor, 0, ((DeleteLullabyResult) value).code);
        cEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cDecoder = decoder.beginStructure(desc);
        boolean decoding = true;
        int seenMask = 0;
        // code defaults to 0 when the input omits it. The mask then stays 0, so the constructor
        // can tell a missing code from an explicit 0.
        int code = 0;
        while (decoding) {
            int index = cDecoder.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                code = cDecoder.decodeIntElement(desc, 0);
                // The mask is assigned rather than OR-ed because only one bit exists. A repeated
                // index 0 keeps the mask at 1, and the last code read wins.
                seenMask = 1;
            } else {
                // Any index other than 0 throws UnknownFieldException, and no object is built.
                throw new UnknownFieldException(index);
            }
        }
        cDecoder.endStructure(desc);
        return new DeleteLullabyResult(seenMask, code);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
