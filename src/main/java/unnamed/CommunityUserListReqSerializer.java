/*
 * Kotlinx serializer mapping FollowListQuery to a four-element descriptor: type, startKey,
 * pageSize and sharedFrom. serialize always writes type. It writes each of the others only when it
 * differs from its default (null, or 20 for pageSize) or when the format asks for defaults.
 * deserialize reads whatever indices appear, tracks them in a seen bitmask and passes it, with the
 * values, to the FollowListQuery constructor.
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

public final class CommunityUserListReqSerializer implements ChildrenSerializer {
    public static final CommunityUserListReqSerializer INSTANCE = new CommunityUserListReqSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableStartKey = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableSharedFrom = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array order must match descriptor indices: 0 type, 1 startKey, 2 pageSize, 3 sharedFrom.
        return new KSerializer[]{stringSerializer, nullableStartKey, IntSerializer.INSTANCE, nullableSharedFrom};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FollowListQuery query = (FollowListQuery) value;
        SerialDescriptor descriptor = CommunityUserListReqSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String type = query.type;
        String sharedFrom = query.sharedFrom;
        int pageSize = query.pageSize;
        String startKey = query.startKey;
        // type is required, so it is written as a plain string without any default check.
        output.encodeStringElement(descriptor, 0, type);
        // A null startKey is left out unless the format asks for default values.
        if (output.shouldEncodeElementDefault(descriptor, 1) || startKey != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, startKey);
        }
        // 20 is the default page size and is skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 2) || pageSize != 20) {
            output.encodeIntElement(descriptor, 2, pageSize);
        }
        // sharedFrom follows the same rule as startKey: it is omitted when null unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || sharedFrom != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sharedFrom);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        String startKey = null;
        String sharedFrom = null;
        boolean running = true;
        // pageSize stays 0 here when the element is absent, and bit 4 of seen then stays clear.
        int pageSize = 0;
        int seen = 0;
        SerialDescriptor descriptor = CommunityUserListReqSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        while (running) {
            // A result of -1 ends the loop; any other value names a descriptor index.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The prior startKey is passed as the previous value for a repeated element.
                    startKey = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, startKey);
                    seen |= 2;
                    break;
                case 2:
                    pageSize = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    sharedFrom = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sharedFrom);
                    seen |= 8;
                    break;
                default:
                    // Indices beyond 3 have no element and raise UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Example: input with only type and pageSize gives seen = 1|4 = 5.
        return new FollowListQuery(seen, type, pageSize, startKey, sharedFrom);
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.CommunityUserListReq", INSTANCE, 4);
        // Only type is required; the other three are optional, which matches serialize skipping
        // them at their defaults.
        generated.addElement("type", false);
        generated.addElement("startKey", true);
        generated.addElement("pageSize", true);
        generated.addElement("sharedFrom", true);
        descriptor = generated;
    }
}
