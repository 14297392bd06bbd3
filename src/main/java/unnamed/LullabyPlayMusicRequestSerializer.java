/*
 * Converts a LullabyIoTPlayMusicRequest to and from kotlinx.serialization's structured form with a
 * seven-element descriptor: token, username, recycle, maxDuration, volume, idx and musics at
 * indices 0 to 6, all marked non-optional. The musics list uses the serializer held lazily in the
 * request's $childSerializers slot 6, shared by serialize, deserialize and childSerializers.
 * Decoding collects each element into a local plus a bit mask, and the request's constructor
 * receives both.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class LullabyPlayMusicRequestSerializer implements ChildrenSerializer {

    public static final LullabyPlayMusicRequestSerializer INSTANCE = new LullabyPlayMusicRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LullabyIoTPlayMusicRequest value = (LullabyIoTPlayMusicRequest) o;
        value.getClass();
        SerialDescriptor descriptor = LullabyPlayMusicRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // getValue on slot 6 creates the list serializer on first use and returns the same one
        // afterwards.
        Lazy[] childSerializers = LullabyIoTPlayMusicRequest.$childSerializers;
        // Elements are written in index order 0 to 6, matching the descriptor.
        output.encodeStringElement(descriptor, 0, value.token);
        output.encodeStringElement(descriptor, 1, value.username);
        output.encodeBooleanElement(descriptor, 2, value.recycle);
        output.encodeIntElement(descriptor, 3, value.maxDuration);
        output.encodeIntElement(descriptor, 4, value.volume);
        output.encodeIntElement(descriptor, 5, value.idx);
        output.encodeSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), value.musics);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Arr = LullabyIoTPlayMusicRequest.$childSerializers;
        // This array must list serializers in descriptor order; the three IntSerializer entries
        // cover maxDuration, volume and idx.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ((KSerializer) lazyValue2Arr[6].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LullabyPlayMusicRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazyValue2Arr = LullabyIoTPlayMusicRequest.$childSerializers;
        boolean reading = true;
        int mask = 0;
        // Locals start at false, 0 or null and keep those values when an element is absent; the
        // mask records which ones were actually decoded.
        boolean recycle = false;
        int maxDuration = 0;
        int volume = 0;
        int idx = 0;
        String token = null;
        String username = null;
        List musics = null;
        while (reading) {
            // Index -1 ends the loop; each element sets bit 1 << index, so input with only token
            // and musics yields 1 | 64 = 65 and a full one 127.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    token = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    username = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    recycle = input.decodeBooleanElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    maxDuration = input.decodeIntElement(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    volume = input.decodeIntElement(descriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    idx = input.decodeIntElement(descriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    // The list from any earlier musics element is passed to the decoder as the
                    // previous value.
                    musics = (List) input.decodeSerializableElement(descriptor, 6, (KSerializer) lazyValue2Arr[6].getValue(), musics);
                    mask |= 64;
                    continue;
                default:
                    // Indices past 6 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new LullabyIoTPlayMusicRequest(mask, token, username, recycle, maxDuration, volume, idx, musics);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is initialized before this block runs, so the descriptor gets a non-null owner.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.lullaby.iot.LullabyIoTPlayMusicRequest", INSTANCE, 7);
        serialDescriptor.addElement("token", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("recycle", false);
        serialDescriptor.addElement("maxDuration", false);
        serialDescriptor.addElement("volume", false);
        serialDescriptor.addElement("idx", false);
        serialDescriptor.addElement("musics", false);
        descriptor = serialDescriptor;
    }
}
