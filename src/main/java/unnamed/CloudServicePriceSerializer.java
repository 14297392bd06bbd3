package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for CloudServicePrice: one element per constructor value, in the order of CloudServicePrice's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class CloudServicePriceSerializer implements ChildrenSerializer {
    public static final CloudServicePriceSerializer INSTANCE = new CloudServicePriceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("CloudServicePrice", INSTANCE, 9);
        d.addElement("stripePlanId", true);
        d.addElement("firstAppIapPlanId", true);
        d.addElement("secondAppIapPlanId", true);
        d.addElement("firstAppGooglePlanId", true);
        d.addElement("secondAppGooglePlanId", true);
        d.addElement("type", false);
        d.addElement("price", false);
        d.addElement("chargeCycle", false);
        d.addElement("originalPrice", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CloudServicePrice value = (CloudServicePrice) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.stripePlanId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.firstAppIapPlanId);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.secondAppIapPlanId);
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.firstAppGooglePlanId);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.secondAppGooglePlanId);
        output.encodeStringElement(descriptor, 5, value.type);
        output.encodeIntElement(descriptor, 6, value.price);
        output.encodeIntElement(descriptor, 7, value.chargeCycle);
        output.encodeIntElement(descriptor, 8, value.originalPrice);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String stripePlanId = null;
        String firstAppIapPlanId = null;
        String secondAppIapPlanId = null;
        String firstAppGooglePlanId = null;
        String secondAppGooglePlanId = null;
        String type = null;
        int price = 0;
        int chargeCycle = 0;
        int originalPrice = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    stripePlanId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    firstAppIapPlanId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    secondAppIapPlanId = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    firstAppGooglePlanId = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    secondAppGooglePlanId = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    type = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    price = input.decodeIntElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    chargeCycle = input.decodeIntElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    originalPrice = input.decodeIntElement(descriptor, 8);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new CloudServicePrice(seen, stripePlanId, firstAppIapPlanId, secondAppIapPlanId, firstAppGooglePlanId, secondAppGooglePlanId, type, price, chargeCycle, originalPrice);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
