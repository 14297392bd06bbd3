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
 * Serializer of FKBridgeCloudServiceInfoList (serial name unnamed.FKBridgeCloudServiceInfoList, CHOSEN):
 * data (the cloud service list, ServiceList) and result (BindingError), both required, in that order.
 */
public final class FKBridgeCloudServiceInfoListSerializer implements GeneratedSerializer {
    public static final FKBridgeCloudServiceInfoListSerializer INSTANCE = new FKBridgeCloudServiceInfoListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.FKBridgeCloudServiceInfoList", INSTANCE, 2);
        desc.addElement("data", false);
        desc.addElement("result", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ServiceList.Companion.serializer(), BindingError.Companion.serializer()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FKBridgeCloudServiceInfoList value = (FKBridgeCloudServiceInfoList) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, ServiceList.Companion.serializer(), value.data);
        output.encodeSerializableElement(descriptor, 1, BindingError.Companion.serializer(), value.result);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        ServiceList data = null;
        BindingError result = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    data = (ServiceList) input.decodeSerializableElement(descriptor, 0, ServiceList.Companion.serializer(), data);
                    seen |= 1;
                    break;
                case 1:
                    result = (BindingError) input.decodeSerializableElement(descriptor, 1, BindingError.Companion.serializer(), result);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new FKBridgeCloudServiceInfoList(seen, data, result);
    }
}
