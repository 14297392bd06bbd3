/*
 * Turns an NVActivity into an eight-element structure, five strings followed by two long times and
 * an int priority, and rebuilds one from decoded elements. Encoding writes every element
 * unconditionally because the descriptor marks all of them required. Decoding reads indexes until
 * the end signal, keeps each value in a local, and sets a seen bit per index before calling the
 * NVActivity constructor with the mask and all eight values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class NVActivitySerializer implements GeneratedSerializer {
    public static final NVActivitySerializer INSTANCE = new NVActivitySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NVActivity nVActivity = (NVActivity) obj;
        // getClass throws NullPointerException immediately on a null object.
        nVActivity.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each field is copied to a local and written at once: strings at indexes 0 to 4, the two
        // times as longs at 5 and 6, and priority as an int at 7.
        String title = nVActivity.title;
        beginStructure.encodeStringElement(serialDescriptor, 0, title);
        String imageUrl = nVActivity.imageUrl;
        beginStructure.encodeStringElement(serialDescriptor, 1, imageUrl);
        String targetUrl = nVActivity.targetUrl;
        beginStructure.encodeStringElement(serialDescriptor, 2, targetUrl);
        String description = nVActivity.description;
        beginStructure.encodeStringElement(serialDescriptor, 3, description);
        String category = nVActivity.category;
        beginStructure.encodeStringElement(serialDescriptor, 4, category);
        long startTime = nVActivity.startTime;
        beginStructure.encodeLongElement(serialDescriptor, 5, startTime);
        long endTime = nVActivity.endTime;
        beginStructure.encodeLongElement(serialDescriptor, 6, endTime);
        int priority = nVActivity.priority;
        beginStructure.encodeIntElement(serialDescriptor, 7, priority);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Five string serializers, then two long serializers, then one int serializer, matching
        // indexes 0 to 7.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Elements missing from the input leave these at null or zero.
        String title = null;
        long startTime = 0;
        long endTime = 0;
        int seen = 0;
        int priority = 0;
        String imageUrl = null;
        String targetUrl = null;
        String description = null;
        String category = null;
        boolean reading = true;

        while (reading) {
            // The loop repeats until -1, the decoder's signal that the structure is done.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit values double with each index, so a complete input sets all eight bits
                    // for seen 255, and missing only endTime gives 255 - 64 = 191.
                    seen |= 1;
                    break;
                case 1:
                    imageUrl = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    targetUrl = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    description = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    category = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    startTime = beginStructure.decodeLongElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    endTime = beginStructure.decodeLongElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    priority = beginStructure.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // An index above 7 does not fit the descriptor and stops decoding with an
                    // exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first, then the values in descriptor index order.
        return new NVActivity(seen, title, imageUrl, targetUrl, description, category, startTime, endTime, priority);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Count 8 must equal the addElement calls, and the element names are what the format reads
        // and writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.NVActivity", INSTANCE, 8);
        // Every element here is flagged as required.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("targetUrl", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("priority", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
