package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * A channel event that may carry a message (a state change or failure). The base-class part is ChannelEvent's:
 * the event type, serialized as element 0.
 */
public abstract class RtcEventBase extends ChannelEvent {
    public RtcEventBase(RtcEventType type) {
        super(type);
    }

    public RtcEventBase(RtcEventType type, int marker) {
        super(type, marker);
    }

    /** The event's message; an event that carries none gives null. */
    public String getMessage() {
        return null;
    }

    /** Writes the base-class part of an event (ChannelEvent.writeSelf). */
    public static void write$Self(ChannelEvent self, CompositeEncoder output, SerialDescriptor descriptor) {
        ChannelEvent.writeSelf(self, output, descriptor);
    }
}
