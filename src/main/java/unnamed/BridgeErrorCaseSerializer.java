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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes a BridgeErrorCase as a JSON object {id, label, description, exceptionClass, code}
 * (listExceptionDebugScenarios sends the catalog this way). code is null for cases that carry no
 * ApiResultCode; the other four fields are required.
 */
public final class BridgeErrorCaseSerializer implements GeneratedSerializer<BridgeErrorCase> {
    public static final BridgeErrorCaseSerializer INSTANCE = new BridgeErrorCaseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("BridgeErrorCase", INSTANCE, 5);
        generated.addElement("id", false);
        generated.addElement("label", false);
        generated.addElement("description", false);
        generated.addElement("exceptionClass", false);
        generated.addElement("code", false);
        descriptor = generated;
    }

    private BridgeErrorCaseSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, BridgeErrorCase value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.id);
        composite.encodeStringElement(descriptor, 1, value.label);
        composite.encodeStringElement(descriptor, 2, value.description);
        composite.encodeStringElement(descriptor, 3, value.exceptionClass);
        composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.code);
        composite.endStructure(descriptor);
    }

    @Override
    public BridgeErrorCase deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String id = null;
        String label = null;
        String description = null;
        String exceptionClass = null;
        Integer code = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    label = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    description = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    exceptionClass = composite.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    code = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, code);
                    seenMask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        if ((seenMask & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, descriptor);
        }
        return new BridgeErrorCase(id, label, description, exceptionClass, code);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
