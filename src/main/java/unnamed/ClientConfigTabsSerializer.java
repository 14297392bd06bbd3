/*
 * kotlinx.serialization serializer for ClientConfigTabs, with two elements: a list named value and
 * a long named version. The list serializer is not built here; it is read lazily from
 * ClientConfigTabs.$childSerializers[0], so serialize, deserialize and childSerializers share one
 * instance. deserialize loops over the indices the decoder reports and records each one in a bit
 * mask. It then hands the mask, version and list to the ClientConfigTabs constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ClientConfigTabsSerializer implements ChildrenSerializer {
    private static final SerialDescriptor descriptor;
    public static final ClientConfigTabsSerializer INSTANCE;

    static {
        ClientConfigTabsSerializer clientConfigTabsSerializer = new ClientConfigTabsSerializer();
        INSTANCE = clientConfigTabsSerializer;
        PluginGeneratedSerialDescriptor CSD = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.ClientConfigurationTagsOnTab", clientConfigTabsSerializer, 2);
        CSD.addElement("value", false);
        CSD.addElement("version", false);
        descriptor = CSD;
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Reassigning the parameter only casts it; a value of another type throws
        // ClassCastException here.
        value = (ClientConfigTabs) value;
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);
        cEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) ClientConfigTabs.$childSerializers[0].getValue(), ((ClientConfigTabs) value).value);
        cEncoder.encodeLongElement(descriptor, 1, ((ClientConfigTabs) value).version);
        cEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ClientConfigTabs.$childSerializers[0].getValue(), LongSerializer.INSTANCE};

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cDecoder = decoder.beginStructure(desc);
        Lazy[] childSerializers = ClientConfigTabs.$childSerializers;
        // version starts at 0 and value at null, and each keeps that default when absent from the
        // input. For example, if only version is read, the mask is 2.
        long version = 0L;
        boolean decoding = true;
        int seenMask = 0;
        List value = null;
        while (decoding) {
            int index = cDecoder.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current list is passed as the previous value, so a second index 0 is decoded
                // with the first list in hand.
                value = (List) cDecoder.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), value);
                seenMask |= 1;
            } else if (index == 1) {
                version = cDecoder.decodeLongElement(desc, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 throws UnknownFieldException, and no object is built.
                throw new UnknownFieldException(index);
            }
        }
        cDecoder.endStructure(desc);
        // The constructor takes version before value, the reverse of the descriptor order.
        return new ClientConfigTabs(seenMask, version, value);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
