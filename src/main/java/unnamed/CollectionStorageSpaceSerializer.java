/*
 * Converts CollectionStorageSpace values to and from kotlinx.serialization formats as a
 * six-element structure: total and used as longs, then three nullable strings and a nullable long.
 * A single INSTANCE and one shared descriptor are built together in the static block. serialize,
 * deserialize and childSerializers all address elements by the descriptor's indexes 0 to 5.
 * serialize writes every element, while deserialize takes elements in decoder order and hands a
 * presence mask to the model's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class CollectionStorageSpaceSerializer implements GeneratedSerializer {
    /**
     * Singleton, created in the static block before the descriptor because the descriptor takes it
     * as its owning serializer.
     */
    public static final CollectionStorageSpaceSerializer INSTANCE;

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CollectionStorageSpace space = (CollectionStorageSpace) o;
        SerialDescriptor descriptor = CollectionStorageSpaceSerializer.descriptor;
        // Every write happens between beginStructure and endStructure on the same descriptor, and
        // the element indexes 0 to 5 follow the addElement order.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, space.total);
        composite.encodeLongElement(descriptor, 1, space.used);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable elements are written unconditionally, null included: no
        // shouldEncodeElementDefault check guards them, and the descriptor marks none of them
        // optional.
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, space.serviceKey);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, space.subscriptionId);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, space.planType);
        composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, space.expireAt);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;

        // Array position must equal element index: longs at 0 and 1, nullable strings at 2 to 4,
        // and a nullable long at 5.
        return new KSerializer[]{longSerializer,
                longSerializer,
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(longSerializer)
        };
    }

    static {
        CollectionStorageSpaceSerializer collectionStorageSpaceSerializer = new CollectionStorageSpaceSerializer();
        INSTANCE = collectionStorageSpaceSerializer;

        // The final argument 6 is the element count and has to match the six addElement calls
        // below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.services.models.CollectionStorageSpace",
                collectionStorageSpaceSerializer, 6);
        // Passing false marks every element non-optional.
        serialDescriptor.addElement("total", false);
        serialDescriptor.addElement("used", false);
        serialDescriptor.addElement("serviceKey", false);
        serialDescriptor.addElement("subscriptionId", false);
        serialDescriptor.addElement("planType", false);
        serialDescriptor.addElement("expireAt", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CollectionStorageSpaceSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were present in the input
        int seen = 0;
        // Starting values for elements the input never supplies; the bits for those elements stay
        // clear in seen.
        long total = 0L;
        long used = 0L;
        Long expireAt = null;
        String serviceKey = null;
        String subscriptionId = null;
        String planType = null;
        boolean running = true;
        while (running) {
            // Returns the index of the next element found, or -1 once the structure is exhausted;
            // the decoder chooses the order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    total = composite.decodeLongElement(descriptor, 0);
                    // Each case sets bit 1 shl index. For input holding only total, used and
                    // expireAt, seen ends as 1 | 2 | 0x20 = 0x23.
                    seen |= 1;
                    break;
                case 1:
                    used = composite.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Reassigning the local means a repeated element keeps the last decoded value;
                    // the current value is passed in as the previous one.
                    serviceKey = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, serviceKey);
                    seen |= 4;
                    break;
                case 3:
                    subscriptionId = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subscriptionId);
                    seen |= 8;
                    break;
                case 4:
                    planType = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, planType);
                    seen |= 0x10;
                    break;
                case 5:
                    expireAt = (Long) composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, expireAt);
                    seen |= 0x20;
                    break;
                default:
                    // Any index other than -1 or 0 to 5 fails decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask is passed first, ahead of the decoded values, so the constructor receives which
        // elements were present.
        return new CollectionStorageSpace(seen, total, used, serviceKey, subscriptionId, planType, expireAt);
    }

    /**
     * Set once in the static block and shared by serialize, deserialize and getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }
}
