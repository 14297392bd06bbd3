package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** The channel-event serializers' helper under the name ChannelAuthSuccessSerializer gives it. */
public final class ChannelEventHelper {
    private ChannelEventHelper() {
    }

    /** Writes the base-class part of an event (ChannelEvent.writeSelf): its type, as element 0. */
    public static void encodeBaseFields(ChannelEvent self, CompositeEncoder output, SerialDescriptor descriptor) {
        ChannelEvent.writeSelf(self, output, descriptor);
    }
}
