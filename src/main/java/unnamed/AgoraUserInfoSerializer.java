/*
 * Reads and writes AgoraUserInfo values with kotlinx.serialization as a structure of two required
 * elements: an int uid at index 0 and a String userAccount at index 1. One descriptor, built when
 * the class loads, is shared by serialize, deserialize and getDescriptor. childSerializers must
 * list the element serializers in the same index order. Decoding accepts the two elements in
 * either order and fails when either one is missing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraUserInfoSerializer implements ChildrenSerializer {
    public static final AgoraUserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgoraUserInfoSerializer agorauserinfoserializer = new AgoraUserInfoSerializer();
        INSTANCE = agorauserinfoserializer;
        PluginGeneratedSerialDescriptor pluginserialdescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraUserInfo", agorauserinfoserializer, 2);
        // The false flags mark both elements as not optional, which is what the missing-field
        // check in deserialize enforces.
        pluginserialdescriptor.addElement("uid", false);
        pluginserialdescriptor.addElement("userAccount", false);
        descriptor = pluginserialdescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgoraUserInfo info = (AgoraUserInfo) value;
        // A null value throws NullPointerException here, before the structure is opened.
        info.getClass();
        SerialDescriptor serialdescriptor = AgoraUserInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialdescriptor);
        compositeEncoder.encodeIntElement(serialdescriptor, 0, info.uid);
        compositeEncoder.encodeStringElement(serialdescriptor, 1, info.userAccount);
        compositeEncoder.endStructure(serialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intserializer = IntSerializer.INSTANCE;
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        // The int serializer is at index 0 and the String serializer at index 1, matching the
        // order in which the descriptor's elements were added.
        KSerializer[] serializers = new KSerializer[]{intserializer, stringserializer};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = AgoraUserInfoSerializer.descriptor;
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        String userAccount = null;
        boolean reading = true;
        // Bit 1 records uid and bit 2 records userAccount, whatever order they arrive in.
        int seen = 0;
        int uid = 0;
        while (reading) {
            int j = compositedecoder.decodeElementIndex(serialdescriptor);
            switch (j) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // If an element appears twice, the later value wins and the bit is simply set
                    // again.
                    seen |= 1;
                    uid = compositedecoder.decodeIntElement(serialdescriptor, j);
                    break;
                case 1:
                    seen |= 2;
                    String string = compositedecoder.decodeStringElement(serialdescriptor, j);
                    userAccount = string;
                    break;
                default:
                    // An index other than 0 or 1 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(j);
            }
        }
        compositedecoder.endStructure(serialdescriptor);
        // Both elements are required
        if ((3 != (seen & 3))) {
            // Example: input with only uid gives seen 1, and 1 & 3 is 1, not 3, so
            // throwMissingFields reports the missing userAccount.
            DescriptorUtils.throwMissingFields(seen, 3, AgoraUserInfoSerializer.descriptor);
            throw null;
        }
        AgoraUserInfo agorauserinfo = new AgoraUserInfo();
        agorauserinfo.uid = uid;
        agorauserinfo.userAccount = userAccount;
        return agorauserinfo;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor serialdescriptor = AgoraUserInfoSerializer.descriptor;
        return serialdescriptor;
    }
}
