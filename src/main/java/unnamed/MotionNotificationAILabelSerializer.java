/*
 * Converts MotionNotificationAILabel objects with kotlinx.serialization, using a two-element
 * descriptor: a required name string and an optional descs list. The serializer for descs comes
 * from the model's lazily initialised $childSerializers array. serialize, deserialize and
 * childSerializers all read the same Lazy, so they share one list serializer instance.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class MotionNotificationAILabelSerializer implements ChildrenSerializer {
    public static final MotionNotificationAILabelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MotionNotificationAILabelSerializer motionNotificationAILabelSerializer = new MotionNotificationAILabelSerializer();
        INSTANCE = motionNotificationAILabelSerializer;
        // 2 is the element count: name takes index 0 and is required, while descs takes index 1
        // and is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.push.content.MotionNotificationAILabel", motionNotificationAILabelSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("descs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MotionNotificationAILabel motionNotificationAILabel = (MotionNotificationAILabel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MotionNotificationAILabel.$childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, motionNotificationAILabel.name);
        // descs is written even when null, with no shouldEncodeElementDefault check, unlike the
        // optional elements of the request serializer.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), motionNotificationAILabel.descs);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wraps the lazy list serializer as nullable so index 1 accepts null, matching the
        // nullable encode and decode calls.
        KSerializer kSerializer = BuiltinSerializersKt.getNullable((KSerializer) MotionNotificationAILabel.$childSerializers[1].getValue());
        return new KSerializer[]{StringSerializer.INSTANCE, kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MotionNotificationAILabel.$childSerializers;
        boolean z = true;
        List list = null;
        String str2 = null;
        int i = 0;
        // Reads until the decoder returns -1. Bit 1 of i records name and bit 2 records descs; for
        // example, input with only descs gives i = 2 and a null name.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                i |= 2;
            } else {
                // Any other index stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new MotionNotificationAILabel(i, str2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
