/*
 * kotlinx.serialization serializer for ModelState, a record of ten nullable string, int and long
 * fields. The static descriptor fixes each field's name and index. serialize writes fields by
 * those indices, and childSerializers lists the element serializers in the same order. deserialize
 * reads elements in whatever order the decoder yields them, sets one bit per index in seenMask,
 * and then builds ModelState. Any reordering or new element has to be made in the descriptor,
 * serialize, childSerializers and deserialize together.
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

public final class OtaStatusInfoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it.
     */
    public static final OtaStatusInfoSerializer INSTANCE = new OtaStatusInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 10 is the element count and must equal the number of addElement calls that follow;
        // the serial name string identifies the type in the descriptor.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xOtaStatusInfo", INSTANCE, 10);
        // The boolean marks an element optional: every element is required except timeout, the
        // last, at index 9.
        pluginDescriptor.addElement("serialNumber", false);
        pluginDescriptor.addElement("targetFirmware", false);
        pluginDescriptor.addElement("inProgress", false);
        pluginDescriptor.addElement("transferredSize", false);
        pluginDescriptor.addElement("totalSize", false);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("lastAct", false);
        pluginDescriptor.addElement("otaStatus", false);
        pluginDescriptor.addElement("otaStartTime", false);
        pluginDescriptor.addElement("timeout", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Cast without a check; a value of any other type throws ClassCastException.
        ModelState model = (ModelState) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Indices 0 to 8 are always handed to the encoder, even when null; only timeout may be
        // left out.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String serialNumber = model.serialNumber; 
        Integer timeout = model.timeout;
        // Each call names the element index, and its serializer must match childSerializers:
        // String for 0 and 1, Int for 2, 5, 7 and 9, Long for 3, 4, 6 and 8.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, serialNumber);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, model.targetFirmware);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, model.inProgress);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, longSerializer, model.transferredSize);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, longSerializer, model.totalSize);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, model.status);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, longSerializer, model.lastAct);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, intSerializer, model.otaStatus);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, longSerializer, model.otaStartTime);
        // The optional timeout is written only when set or when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || timeout != null) {
            // Example: timeout null with defaults not encoded makes both tests false, so index 9
            // is absent; a timeout of 30 is written either way.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, intSerializer, timeout);
        }

        // endStructure closes the beginStructure above; formats rely on it to finish the object.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0 to 9; each entry is wrapped with getNullable
        // because every field may be null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each getNullable call wraps the shared StringSerializer, IntSerializer or LongSerializer
        // instance.
        KSerializer serialNumberSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer targetFirmwareSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer inProgressSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer transferredSizeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer totalSizeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer lastActSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer otaStatusSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer otaStartTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer timeoutSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer[]{
                serialNumberSerializer,
                targetFirmwareSerializer,
                inProgressSerializer,
                transferredSizeSerializer,
                totalSizeSerializer,
                statusSerializer,
                lastActSerializer,
                otaStatusSerializer,
                otaStartTimeSerializer,
                timeoutSerializer
        };
    }

   @Override
   public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OtaStatusInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // All values start null and are filled only for indices the decoder reports.
        Integer timeout = null;
        // currentInt is the loop flag: 1 while elements remain, set to 0 when the decoder reports
        // the end.
        int currentInt = 1;
        Long otaStartTime = null;
        // One bit per element index, bit i being 1 << i: input with only serialNumber and timeout
        // yields 1 | 512 = 513.
        int seenMask = 0;
        String serialNumber = null;
        String targetFirmware = null;
        Integer inProgress = null;
        Long transferredSize = null;
        Long totalSize = null;
        Integer status = null;
        Long lastAct = null;
        Integer otaStatus = null;

        while (currentInt != 0) {
            // decodeElementIndex may return indices in any order; -1 is
            // CompositeDecoder.DECODE_DONE.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
                currentInt = 0;
                // This break leaves only the switch; the while test then sees 0 and ends the loop.
                break;
            case 0:
                // The current value is passed as the previous one, and the result replaces it, so
                // a repeated element keeps the last value read.
                serialNumber = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, serialNumber);
                // Bits are ORed in, so a repeated element leaves the mask unchanged.
                seenMask = seenMask | 1;
                break;
            case 1:
                targetFirmware = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, targetFirmware);
                seenMask = seenMask | 2;
                break;
            case 2:
                inProgress = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, inProgress);
                seenMask = seenMask | 4;
                break;
            case 3:
                transferredSize = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, transferredSize);
                seenMask = seenMask | 8;
                break;
            case 4:
                totalSize = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, totalSize);
                seenMask = seenMask | 16;
                break;
            case 5:
                status = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, status);
                seenMask = seenMask | 32;
                break;
            case 6:
                lastAct = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, lastAct);
                seenMask = seenMask | 64;
                break;
            case 7:
                otaStatus = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, otaStatus);
                seenMask = seenMask | 128;
                break;
            case 8:
                otaStartTime = (Long)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, otaStartTime);
                seenMask = seenMask | 256;
                break;
            case 9:
                timeout = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, timeout);
                // 512 is 1 << 9, the bit for the optional timeout element.
                seenMask = seenMask | 512;
                break;
            default:
                // Any other index throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        // Fields never seen stay null with their bits clear; the mask goes to ModelState along
        // with all ten values in index order.
        compositeDecoder.endStructure(descriptor);
        return new ModelState(seenMask, serialNumber, targetFirmware, inProgress, transferredSize, totalSize, status, lastAct, otaStatus, otaStartTime, timeout);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
