/*
 * Converts DeviceListPayload values to and from kotlinx.serialization formats under a two-element
 * descriptor whose elements are named id and reasons. Element 0 maps to the payload's label
 * string, and element 1 maps to its items list, whose serializer comes lazily from
 * DeviceListPayload.childSerializers slot 1. serialize writes both elements every time.
 * deserialize accepts them in any order, tracks which were seen in a bit mask and passes the mask
 * and the values to the DeviceListPayload mask constructor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CommunityPostReportItemSerializer implements ChildrenSerializer {
    public static final CommunityPostReportItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object payload) {
        DeviceListPayload deviceListPayload = (DeviceListPayload) payload;
        // getClass() throws NullPointerException when the payload is null, before any encoding
        // starts.
        deviceListPayload.getClass();

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderOutput = encoder.beginStructure(serialDescriptor);

        Lazy[] lazyValue2Array = DeviceListPayload.childSerializers;

        compositeEncoderOutput.encodeStringElement(serialDescriptor, 0, deviceListPayload.label);
        // The same lazy slot 1 serializer is used here, in childSerializers and in deserialize, so
        // all three agree on the list element's type.
        compositeEncoderOutput.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValue2Array[1].getValue(), deviceListPayload.items);
        compositeEncoderOutput.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Array = DeviceListPayload.childSerializers;

        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) lazyValue2Array[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderInput = decoder.beginStructure(serialDescriptor);

        Lazy[] lazyValue2Array = DeviceListPayload.childSerializers;

        // Bit 1 marks id as seen and bit 2 marks reasons; input holding only id yields mask 1 and
        // a null list.
        int i = 0;
        String str = null;
        List list = null;
        boolean flag = true;

        while (flag) {
            int elementIndex = compositeDecoderInput.decodeElementIndex(serialDescriptor);

            switch (elementIndex) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    str = compositeDecoderInput.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    list = (List) compositeDecoderInput.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValue2Array[1].getValue(), list);
                    i |= 2;
                    break;
                // Any index other than -1, 0 or 1 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        compositeDecoderInput.endStructure(serialDescriptor);

        return new DeviceListPayload(i, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE exists before the descriptor because the descriptor is given this serializer.
        CommunityPostReportItemSerializer newDeserializer = new CommunityPostReportItemSerializer();
        INSTANCE = newDeserializer;

        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.community.CommunityPostReportItem",
                newDeserializer,
                2
        );

        // Both elements are non-optional, which is why serialize writes them without any default
        // check.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("reasons", false);

        descriptor = pluginDescriptor;
    }
}
