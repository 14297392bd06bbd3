/*
 * kotlinx.serialization serializer for UserOperationRecord: a required long timestamp at index 0
 * and a nullable map of params at index 1. The params serializer is not built here but read from
 * the lazily created UserOperationRecord.childSerializers. Encoding, decoding and childSerializers
 * therefore all use the same one. Decoding tracks the two elements in a bitmask that goes to the
 * record's constructor. Encoding leaves params out when it is null, unless the encoder asks for
 * defaults.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class UserOperationRecordSerializer implements GeneratedSerializer {
    public static final UserOperationRecordSerializer INSTANCE = new UserOperationRecordSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only entry 1 of the Lazy array is read. getValue builds its serializer on first use and
        // returns the same one afterwards.
        Lazy[] v0 = UserOperationRecord.childSerializers;
        // Element 1's serializer is taken from UserOperationRecord.childSerializers[1] and wrapped as
        // nullable.
        KSerializer v0_1 = BuiltinSerializersKt.getNullable(((KSerializer) v0[1].getValue()));
        return new KSerializer[]{LongSerializer.INSTANCE, v0_1};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UserOperationRecordSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = UserOperationRecord.childSerializers;
        // 0 is a placeholder, kept when the timestamp element is missing; bit value 1 of flags
        // then stays clear.
        long lng = 0L;
        Map map = null;
        // Value 1 marks timestamp and 2 marks params. Input with both gives 3; input with only a
        // timestamp gives 1.
        int flags = 0;
        int decoding = 1;
        while (decoding != 0) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An unknown index throws UnknownFieldException without endStructure.
                        throw new UnknownFieldException(index);
                    }
                    // The current map is passed as the previous value. An explicit null in the
                    // input stores null but still sets value 2 in flags.
                    map = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), map);
                    flags |= 0x2;
                }
                else {
                    lng = compositeDecoder.decodeLongElement(descriptor, 0);
                    flags |= 0x1;
                }
            }
            else {
                decoding = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask and both values go to UserOperationRecord's constructor; an absent params
        // arrives as null with value 2 clear.
        return new UserOperationRecord(flags, lng, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserOperationRecordSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final UserOperationRecord recordSerializer = (UserOperationRecord) o;
        recordSerializer.getClass();
        final SerialDescriptor descriptor = UserOperationRecordSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = UserOperationRecord.childSerializers;
        final long timestamp = recordSerializer.timestamp;
        final Map params = recordSerializer.params;
        compositeEncoder.encodeLongElement(descriptor, 0, timestamp);
        // For a record with params null and an encoder that does not encode defaults, only the
        // timestamp is written, and decoding it back yields flags 1.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || params != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), params);
        }
        compositeEncoder.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor v0 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.support.UserOperationRecord", UserOperationRecordSerializer.INSTANCE, 2);
        // timestamp is required (false) and params is optional (true), matching the element that
        // serialize always writes.
        v0.addElement("timestamp", false);
        v0.addElement("params", true);
        descriptor = v0;
    }
}
