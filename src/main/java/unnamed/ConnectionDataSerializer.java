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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of ConnectionData: "attendee" and "meeting", both optional (null when
 * absent). AttendeeSerializer and MeetingSerializer below handle the two parts; the meeting's
 * "mediaPlacement" goes through MediaPlacementSerializer.
 */
public final class ConnectionDataSerializer implements GeneratedSerializer {
    public static final ConnectionDataSerializer INSTANCE = new ConnectionDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("unnamed.ConnectionData", INSTANCE, 2);
        descriptor.addElement("attendee", true);
        descriptor.addElement("meeting", true);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AttendeeSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(MeetingSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ConnectionData value = (ConnectionData) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.attendee != null) {
            output.encodeNullableSerializableElement(descriptor, 0, AttendeeSerializer.INSTANCE, value.attendee);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.meeting != null) {
            output.encodeNullableSerializableElement(descriptor, 1, MeetingSerializer.INSTANCE, value.meeting);
        }
        output.endStructure(descriptor);
    }

    @Override
    public ConnectionData deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        ConnectionData.Attendee attendee = null;
        ConnectionData.Meeting meeting = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                attendee = (ConnectionData.Attendee) input.decodeNullableSerializableElement(descriptor, 0, AttendeeSerializer.INSTANCE, attendee);
            } else if (index == 1) {
                meeting = (ConnectionData.Meeting) input.decodeNullableSerializableElement(descriptor, 1, MeetingSerializer.INSTANCE, meeting);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ConnectionData(attendee, meeting);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** "attendeeId" and "joinToken", both optional strings. */
    public static final class AttendeeSerializer implements GeneratedSerializer {
        public static final AttendeeSerializer INSTANCE = new AttendeeSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            descriptor = new PluginGeneratedSerialDescriptor("unnamed.ConnectionData.Attendee", INSTANCE, 2);
            descriptor.addElement("attendeeId", true);
            descriptor.addElement("joinToken", true);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer s = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{s, s};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ConnectionData.Attendee value = (ConnectionData.Attendee) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.attendeeId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.attendeeId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.joinToken != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.joinToken);
            }
            output.endStructure(descriptor);
        }

        @Override
        public ConnectionData.Attendee deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String attendeeId = null;
            String joinToken = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    attendeeId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, attendeeId);
                } else if (index == 1) {
                    joinToken = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, joinToken);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ConnectionData.Attendee(attendeeId, joinToken);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /** "meetingId", "mediaRegion" and "mediaPlacement", all optional. */
    public static final class MeetingSerializer implements GeneratedSerializer {
        public static final MeetingSerializer INSTANCE = new MeetingSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            descriptor = new PluginGeneratedSerialDescriptor("unnamed.ConnectionData.Meeting", INSTANCE, 3);
            descriptor.addElement("meetingId", true);
            descriptor.addElement("mediaRegion", true);
            descriptor.addElement("mediaPlacement", true);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer s = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{s, s, BuiltinSerializersKt.getNullable(MediaPlacementSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            ConnectionData.Meeting value = (ConnectionData.Meeting) obj;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.meetingId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.meetingId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.mediaRegion != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.mediaRegion);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.placement != null) {
                output.encodeNullableSerializableElement(descriptor, 2, MediaPlacementSerializer.INSTANCE, value.placement);
            }
            output.endStructure(descriptor);
        }

        @Override
        public ConnectionData.Meeting deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String meetingId = null;
            String mediaRegion = null;
            MeetingMediaPlacement placement = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    meetingId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, meetingId);
                } else if (index == 1) {
                    mediaRegion = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, mediaRegion);
                } else if (index == 2) {
                    placement = (MeetingMediaPlacement) input.decodeNullableSerializableElement(descriptor, 2, MediaPlacementSerializer.INSTANCE, placement);
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ConnectionData.Meeting(meetingId, mediaRegion, placement);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
