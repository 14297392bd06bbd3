/*
 * Serializes DeviceSharingApproval with kotlinx.serialization, using a descriptor of eight string
 * elements: six required and two optional nullable ones, description and region. serialize writes
 * the elements in index order. deserialize reads whatever indices the decoder reports until it
 * signals completion, and tracks which indices arrived in a bitmask. The constructor receives that
 * mask together with the values. Element order must agree across the descriptor, childSerializers,
 * serialize and deserialize.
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

public final class DeviceSharingApprovalSerializer implements GeneratedSerializer {
    public static final DeviceSharingApprovalSerializer INSTANCE;

    /**
     * Built once in the static block and shared by every call.
     */
    private static final SerialDescriptor descriptor;

    static {
        DeviceSharingApprovalSerializer serializer = new DeviceSharingApprovalSerializer();
        INSTANCE = serializer;
        // The element count of 8 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceSharingRelationshipApproval", serializer, 8);
        // The first element's serial name was lost (""): named as the field it fills, "id" (CHOSEN).
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("targetId", false);
        pluginDescriptor.addElement("serialNumber", false);
        pluginDescriptor.addElement("shareId", false);
        pluginDescriptor.addElement("deviceName", false);
        pluginDescriptor.addElement("userName", false);
        // Passing true marks description and region optional, so input may leave them out.
        pluginDescriptor.addElement("description", true);
        pluginDescriptor.addElement("region", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceSharingApproval deviceSharingApproval = (DeviceSharingApproval) value;
        // Fails with a NullPointerException on a null value before the encoder is touched.
        deviceSharingApproval.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String id = deviceSharingApproval.id;
        String region = deviceSharingApproval.region;
        String description = deviceSharingApproval.description;
        // The indices 0 to 7 follow the addElement order in the static block.
        output.encodeStringElement(serialDescriptor, 0, id);
        output.encodeStringElement(serialDescriptor, 1, deviceSharingApproval.targetId);
        output.encodeStringElement(serialDescriptor, 2, deviceSharingApproval.serialNumber);
        output.encodeStringElement(serialDescriptor, 3, deviceSharingApproval.shareId);
        output.encodeStringElement(serialDescriptor, 4, deviceSharingApproval.deviceName);
        output.encodeStringElement(serialDescriptor, 5, deviceSharingApproval.userName);
        // An optional element is written only when it is non-null or the encoder asks for
        // defaults. When description is null and defaults are not requested, the element is left
        // out completely.
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || description != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || region != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, region);
        }
        output.endStructure(serialDescriptor);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * One serializer per element index, in the same order; the last two accept null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Loop flag; it is cleared when the decoder returns -1.
        int running = 1;
        // Bit n is set when index n is read. For example, input holding only id, targetId and
        // region gives 1|2|128 = 131.
        int mask = 0;
        String id = null;
        String targetId = null;
        String serialNumber = null;
        String shareId = null;
        String deviceName = null;
        String userName = null;
        String description = null;
        String region = null;
        while (running != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain.
                case -1:
                    running = 0;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    targetId = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    serialNumber = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    shareId = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    deviceName = input.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    userName = input.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    // The value read so far is passed in as the previous value for the decoder to
                    // use.
                    description = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
                    mask |= 64;
                    break;
                case 7:
                    region = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, region);
                    mask |= 128;
                    break;
                // An index outside 0 to 7 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Missing elements arrive as null, and the mask tells the constructor which ones were
        // actually read.
        return new DeviceSharingApproval(mask, id, targetId, serialNumber, shareId, deviceName, userName, description, region);
    }
}
