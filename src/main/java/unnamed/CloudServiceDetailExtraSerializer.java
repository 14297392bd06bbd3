package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CloudServiceDetailExtra: one element per constructor value, in the order of CloudServiceDetailExtra's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class CloudServiceDetailExtraSerializer implements ChildrenSerializer {
    public static final CloudServiceDetailExtraSerializer INSTANCE = new CloudServiceDetailExtraSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("CloudServiceDetailExtra", INSTANCE, 8);
        d.addElement("expireDays", true);
        d.addElement("resolution", true);
        d.addElement("silenceTime", true);
        d.addElement("maxDuration", true);
        d.addElement("minDtInterval", true);
        d.addElement("noTriggerTimeout", true);
        d.addElement("targetTypes", true);
        d.addElement("confidenceThresholds", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CloudServiceDetailExtra value = (CloudServiceDetailExtra) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.expireDays);
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.resolution);
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.silenceTime);
        output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.maxDuration);
        output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.minDtInterval);
        output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.noTriggerTimeout);
        output.encodeNullableSerializableElement(descriptor, 6, (KSerializer) CloudServiceDetailExtra.lazySerializers[6].getValue(), value.targetTypes);
        output.encodeNullableSerializableElement(descriptor, 7, (KSerializer) CloudServiceDetailExtra.lazySerializers[7].getValue(), value.confidenceThresholds);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) CloudServiceDetailExtra.lazySerializers[6].getValue()), BuiltinSerializersKt.getNullable((KSerializer) CloudServiceDetailExtra.lazySerializers[7].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        Integer expireDays = null;
        Integer resolution = null;
        Integer silenceTime = null;
        Integer maxDuration = null;
        Integer minDtInterval = null;
        Integer noTriggerTimeout = null;
        List targetTypes = null;
        List confidenceThresholds = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    expireDays = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, expireDays);
                    seen |= 1;
                    break;
                case 1:
                    resolution = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, resolution);
                    seen |= 2;
                    break;
                case 2:
                    silenceTime = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, silenceTime);
                    seen |= 4;
                    break;
                case 3:
                    maxDuration = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, maxDuration);
                    seen |= 8;
                    break;
                case 4:
                    minDtInterval = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, minDtInterval);
                    seen |= 16;
                    break;
                case 5:
                    noTriggerTimeout = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, noTriggerTimeout);
                    seen |= 32;
                    break;
                case 6:
                    targetTypes = (List) input.decodeNullableSerializableElement(descriptor, 6, (KSerializer) CloudServiceDetailExtra.lazySerializers[6].getValue(), targetTypes);
                    seen |= 64;
                    break;
                case 7:
                    confidenceThresholds = (List) input.decodeNullableSerializableElement(descriptor, 7, (KSerializer) CloudServiceDetailExtra.lazySerializers[7].getValue(), confidenceThresholds);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new CloudServiceDetailExtra(seen, expireDays, resolution, silenceTime, maxDuration, minDtInterval, noTriggerTimeout, targetTypes, confidenceThresholds);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
