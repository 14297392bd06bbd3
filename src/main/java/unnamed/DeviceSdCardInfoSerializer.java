/*
 * Converts SdCardInfo to and from kotlinx.serialization formats as a five-element structure: a
 * required string serialNumber, a nullable Int formatStatus, and nullable Long total, used and
 * free. One shared INSTANCE holds a descriptor built once in the static block, and serialize,
 * deserialize and childSerializers all index elements 0 to 4 in the descriptor's order. serialize
 * leaves out null optional values unless the format asks for defaults. deserialize records which
 * elements appeared in a bitmask and passes it to the SdCardInfo constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceSdCardInfoSerializer implements GeneratedSerializer {
    /**
     * The singleton is created before the descriptor, because the descriptor takes it as its
     * owning serializer.
     */
    public static final DeviceSdCardInfoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        DeviceSdCardInfoSerializer deviceSdCardInfoSerializer = new DeviceSdCardInfoSerializer();
        INSTANCE = deviceSdCardInfoSerializer;
        // The element count 5 must match the addElement calls below. The true flag marks elements
        // 1 to 4 as optional, so input may omit them, while serialNumber is declared required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeviceSDCardInfo", deviceSdCardInfoSerializer, 5);
        generatedDescriptor.addElement("serialNumber", false);
        generatedDescriptor.addElement("formatStatus", true);
        generatedDescriptor.addElement("total", true);
        generatedDescriptor.addElement("used", true);
        generatedDescriptor.addElement("free", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SdCardInfo sdCardInfo = (SdCardInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // serialNumber is always written, with no null or default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, sdCardInfo.serialNumber);
        // Each optional element is skipped when it is null, unless the format asks to encode
        // defaults. For example, a null formatStatus with shouldEncodeElementDefault false writes
        // nothing for index 1, while a formatStatus of 3 is written either way.
        boolean f = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        Integer num = sdCardInfo.formatStatus;
        if (f || num != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
        }
        boolean f2 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        Long total = sdCardInfo.total;
        if (f2 || total != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, total);
        }
        boolean f3 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        Long used = sdCardInfo.used;
        if (f3 || used != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, used);
        }
        boolean f4 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        Long free = sdCardInfo.free;
        if (f4 || free != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, free);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0 to 4, and the nullable wrappers let elements 1 to
        // 4 carry null values.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String serialNumber = null;
        Integer formatStatus = null;
        Long total = null;
        Long used = null;
        Long free = null;
        // Bit n is set when element n is read. For example, input holding only serialNumber and
        // total gives 1 | 4 = 5, and a full input gives 31.
        int seenMask = 0;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. The other indices arrive in
            // whatever order the input uses, and a repeated element simply overwrites its earlier
            // value.
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (j == 1) {
                    // The value decoded so far is passed as the previous value for this element.
                    formatStatus = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, formatStatus);
                    seenMask |= 2;
                } else if (j == 2) {
                    total = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, total);
                    seenMask |= 4;
                } else if (j == 3) {
                    used = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, used);
                    seenMask |= 8;
                } else if (j != 4) {
                    // Any index outside 0 to 4 raises an error instead of being skipped.
                    throw new UnknownFieldException(j);
                } else {
                    free = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, free);
                    seenMask |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first and serialNumber comes last, which differs from the descriptor
        // order. If the input lacked serialNumber, it arrives here as null with bit 0 clear.
        return new SdCardInfo(seenMask, formatStatus, total, used, free, serialNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
