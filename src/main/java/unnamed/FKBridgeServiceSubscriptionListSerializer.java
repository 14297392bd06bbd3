package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FKBridgeServiceSubscriptionList: its two elements, data and result, in the order of its deserializing
 * constructor; both are required (mask 3), and bit i of the seen mask marks element i as read.
 */
public final class FKBridgeServiceSubscriptionListSerializer implements GeneratedSerializer {
    public static final FKBridgeServiceSubscriptionListSerializer INSTANCE = new FKBridgeServiceSubscriptionListSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.FKBridgeServiceSubscriptionList", INSTANCE, 2);
        d.addElement("data", false);
        d.addElement("result", false);
        descriptor = d;
    }

    private FKBridgeServiceSubscriptionListSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ListSubscriptionsResponse.Companion.serializer(), BindingError.Companion.serializer()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FKBridgeServiceSubscriptionList self = (FKBridgeServiceSubscriptionList) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, ListSubscriptionsResponse.Companion.serializer(), self.data);
        output.encodeSerializableElement(descriptor, 1, BindingError.Companion.serializer(), self.result);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        ListSubscriptionsResponse data = null;
        BindingError result = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    data = (ListSubscriptionsResponse) input.decodeSerializableElement(descriptor, 0, ListSubscriptionsResponse.Companion.serializer(), data);
                    seenMask |= 1;
                    break;
                case 1:
                    result = (BindingError) input.decodeSerializableElement(descriptor, 1, BindingError.Companion.serializer(), result);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new FKBridgeServiceSubscriptionList(seenMask, data, result);
    }
}
