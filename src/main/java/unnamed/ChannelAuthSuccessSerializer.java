/*
 * Converts ChannelAuthSuccess to and from kotlinx.serialization formats as a structure of two
 * required elements, eventType at index 0 and channelId at index 1. serialize lets
 * ChannelEventHelper.encodeBaseFields write the base fields and then writes channelId. deserialize
 * reads elements in whatever order the decoder reports them and hands a presence mask to the
 * ChannelAuthSuccess constructor. The singleton INSTANCE and the descriptor are built together in
 * the static initializer.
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
import kotlinx.serialization.UnknownFieldException;

public final class ChannelAuthSuccessSerializer implements GeneratedSerializer {

    public static final ChannelAuthSuccessSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelAuthSuccess channelAuthSuccess = (ChannelAuthSuccess) obj;
        channelAuthSuccess.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ChannelEventHelper.encodeBaseFields(channelAuthSuccess, beginStructure, serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 1, channelAuthSuccess.channelId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes: the event type serializer for index 0, the
        // string serializer for index 1.
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean keepDecoding = true;
        int i = 0;
        RtcEventType mode = null;
        String channelId = null;
        while (keepDecoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated channelId overwrites the earlier one; bit 2 records that it
                    // arrived.
                    channelId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // The previous mode is passed as the old value, and bit 1 records presence.
                    // Input with only channelId ends with mask 2 and a null mode.
                    mode = (RtcEventType) beginStructure.decodeSerializableElement(serialDescriptor, 0, RtcEventType.Serializer, mode);
                    i |= 1;
                }
            } else {
                keepDecoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ChannelAuthSuccess(i, mode, channelId);
    }

    static {
        ChannelAuthSuccessSerializer payloadHandler = new ChannelAuthSuccessSerializer();
        INSTANCE = payloadHandler;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventAuthenticationSuccess", payloadHandler, 2);
        // false marks the element as required, not optional.
        pluginDescriptor.addElement("eventType", false);
        pluginDescriptor.addElement("channelId", false);
        descriptor = pluginDescriptor;
    }
}
