package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SessionSnapshot: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 311). Every element is written, nulls too.
 */
public final class SessionSnapshotSerializer implements GeneratedSerializer {
    public static final SessionSnapshotSerializer INSTANCE = new SessionSnapshotSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SessionSnapshot", INSTANCE, 9);
        d.addElement("timestampMillis", false);
        d.addElement("enabled", false);
        d.addElement("name", false);
        d.addElement("description", true);
        d.addElement("expiresAtMillis", false);
        d.addElement("tags", false);
        d.addElement("version", true);
        d.addElement("label", true);
        d.addElement("items", false);
        descriptor = d;
    }

    private SessionSnapshotSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            LongSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            LongSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) SessionSnapshot.childSerializers[5].getValue()),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) SessionSnapshot.childSerializers[8].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionSnapshot self = (SessionSnapshot) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, self.timestampMillis);
        output.encodeBooleanElement(descriptor, 1, self.enabled);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.name);
        output.encodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.description);
        output.encodeLongElement(descriptor, 4, self.expiresAtMillis);
        output.encodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable((KSerializer) SessionSnapshot.childSerializers[5].getValue()), self.tags);
        output.encodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), self.version);
        output.encodeNullableSerializableElement(descriptor, 7, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.label);
        output.encodeNullableSerializableElement(descriptor, 8, BuiltinSerializersKt.getNullable((KSerializer) SessionSnapshot.childSerializers[8].getValue()), self.items);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        long timestampMillis = 0L;
        boolean enabled = false;
        String name = null;
        String description = null;
        long expiresAtMillis = 0L;
        List tags = null;
        Long version = null;
        String label = null;
        List items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    timestampMillis = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    enabled = input.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    name = (String) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), name);
                    seenMask |= 4;
                    break;
                case 3:
                    description = (String) input.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), description);
                    seenMask |= 8;
                    break;
                case 4:
                    expiresAtMillis = input.decodeLongElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    tags = (List) input.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable((KSerializer) SessionSnapshot.childSerializers[5].getValue()), tags);
                    seenMask |= 32;
                    break;
                case 6:
                    version = (Long) input.decodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), version);
                    seenMask |= 64;
                    break;
                case 7:
                    label = (String) input.decodeNullableSerializableElement(descriptor, 7, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), label);
                    seenMask |= 128;
                    break;
                case 8:
                    items = (List) input.decodeNullableSerializableElement(descriptor, 8, BuiltinSerializersKt.getNullable((KSerializer) SessionSnapshot.childSerializers[8].getValue()), items);
                    seenMask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SessionSnapshot(seenMask, timestampMillis, enabled, name, description, expiresAtMillis, tags, version, label, items);
    }
}
