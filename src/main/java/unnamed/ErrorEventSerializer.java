package unnamed;

import java.lang.reflect.Type;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ErrorEvent. Elements: 0 eventType, 1 message, 2 details (all required) and
 * 3 hint (optional, left out when null). The details serializer is looked up from ErrorType's
 * own serializer on first use.
 */
public final class ErrorEventSerializer implements ChildrenSerializer {
    public static final ErrorEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    private static final Lazy<KSerializer<Object>> detailsSerializer =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SerializersKt.serializer((Type) ErrorType.class));

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE, detailsSerializer.getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorEvent event = (ErrorEvent) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ChannelEvent.writeSelf(event, output, descriptor);
        output.encodeStringElement(descriptor, 1, event.message);
        output.encodeSerializableElement(descriptor, 2, detailsSerializer.getValue(), event.details);
        if (output.shouldEncodeElementDefault(descriptor, 3) || event.hint != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, event.hint);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        Object type = null;
        String message = null;
        Object details = null;
        Object hint = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                type = input.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, type);
                seen |= 1;
            } else if (index == 1) {
                message = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                details = input.decodeSerializableElement(descriptor, 2, detailsSerializer.getValue(), details);
                seen |= 4;
            } else if (index == 3) {
                hint = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hint);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ErrorEvent(seen, (RtcEventType) type, message, (ErrorType) details, (String) hint);
    }

    static {
        ErrorEventSerializer serializer = new ErrorEventSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventError", serializer, 4);
        generated.addElement("eventType", false);
        generated.addElement("message", false);
        generated.addElement("details", false);
        generated.addElement("hint", true);
        descriptor = generated;
    }
}
