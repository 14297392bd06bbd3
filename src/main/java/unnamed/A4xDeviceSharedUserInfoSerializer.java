/*
 * Converts A4xDeviceSharedUserInfo to and from kotlinx.serialization's structured form as seven
 * nullable elements: three Int and four String. serialize writes the non-null elements in
 * descriptor order. deserialize accepts elements in whatever order the decoder reports them,
 * records which ones arrived in a bit mask, and passes the mask with the values to the
 * constructor. The static descriptor fixes the element names and indices that serialize,
 * deserialize and childSerializers all rely on, so all three must change together.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class A4xDeviceSharedUserInfoSerializer implements ChildrenSerializer {

    /**
     * Single shared instance. The descriptor built in the static block is created with it.
     */
    public static final A4xDeviceSharedUserInfoSerializer INSTANCE = new A4xDeviceSharedUserInfoSerializer();
    /**
     * Built once in the static block with seven elements, each marked optional.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        A4xDeviceSharedUserInfo value = (A4xDeviceSharedUserInfo) o;
        SerialDescriptor descriptor = A4xDeviceSharedUserInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        IntSerializer tIntSerializer = IntSerializer.INSTANCE;
        StringSerializer tStringSerializer = StringSerializer.INSTANCE;
        // Each field is skipped when null, unless shouldEncodeElementDefault returns true. The same
        // check repeats for every index.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.userId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, tIntSerializer, value.userId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.serialNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, tStringSerializer, value.serialNumber);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.roleId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, tIntSerializer, value.roleId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.role != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, tIntSerializer, value.role);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.userName != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, tStringSerializer, value.userName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.userEmail != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, tStringSerializer, value.userEmail);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.userPhone != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, tStringSerializer, value.userPhone);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer tIntSerializer = IntSerializer.INSTANCE;
        StringSerializer tStringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(tIntSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tIntSerializer),
            BuiltinSerializersKt.getNullable(tIntSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = A4xDeviceSharedUserInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // All seven start at null, so an element missing from the input stays null and its mask
        // bit stays clear.
        Integer userId = null;
        String serialNumber = null;
        Integer roleId = null;
        Integer role = null;
        String userName = null;
        String userEmail = null;
        String userPhone = null;
        boolean continueDecoding = true;
        // Bit k is set when element k is decoded. For example, input holding only userId and
        // userName gives 1 | 16 = 17.
        int bitMask = 0;
        while (continueDecoding) {
            // The decoder returns -1 when the structure ends. Otherwise it returns the next
            // element's index, in any order.
            int i = composite.decodeElementIndex(descriptor);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value, so if an index
                    // repeats, the decoder can build on what it already read.
                    userId = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, userId);
                    bitMask |= 1;
                    break;
                case 1:
                    serialNumber = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, serialNumber);
                    bitMask |= 2;
                    break;
                case 2:
                    roleId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, roleId);
                    bitMask |= 4;
                    break;
                case 3:
                    role = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, role);
                    bitMask |= 8;
                    break;
                case 4:
                    userName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, userName);
                    bitMask |= 16;
                    break;
                case 5:
                    userEmail = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, userEmail);
                    bitMask |= 32;
                    break;
                case 6:
                    userPhone = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, userPhone);
                    bitMask |= 64;
                    break;
                default:
                    // An index outside 0..6 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(i);
            }
        }
        // endStructure closes the object only after the loop has consumed every element.
        composite.endStructure(descriptor);
        // The mask goes first, followed by the seven values in descriptor index order.
        return new A4xDeviceSharedUserInfo(bitMask, userId, serialNumber, roleId, role, userName, userEmail, userPhone);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element count of 7 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeviceSharedUserInfo", INSTANCE, 7);
        // Call order sets the indices 0 to 6. The true flag marks each element optional, which
        // matches encoding skipping null fields and decoding tolerating missing ones.
        serialDescriptor.addElement("userId", true);
        serialDescriptor.addElement("serialNumber", true);
        serialDescriptor.addElement("roleId", true);
        serialDescriptor.addElement("role", true);
        serialDescriptor.addElement("userName", true);
        serialDescriptor.addElement("userEmail", true);
        serialDescriptor.addElement("userPhone", true);
        descriptor = serialDescriptor;
    }
}
