package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Base of the events a media channel connection reports. Every event carries its RtcEventType,
 * serialized as element 0 ahead of the subclass's own fields.
 */
@Serializable
public abstract class ChannelEvent {
    public final RtcEventType type;

    public ChannelEvent(RtcEventType type) {
        this.type = type;
    }

    /**
     * Form used by the subclasses' plain constructors; the int is the generated-constructor marker
     * and carries no data.
     */
    public ChannelEvent(RtcEventType type, int marker) {
        this(type);
    }

    public final RtcEventType getType() {
        return this.type;
    }

    /**
     * The channel the event belongs to. Events that are not tied to one channel, such as errors,
     * have none.
     */
    public String getChannelId() {
        return null;
    }

    /** Writes the base-class part of an event: its type, as element 0. */
    public static void writeSelf(ChannelEvent self, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeSerializableElement(descriptor, 0, (SerializationStrategy) RtcEventType.Serializer, self.type);
    }
}
