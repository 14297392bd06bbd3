package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A locally cached collection list: when it was cached (milliseconds) and the flat tags. */
public final class CachedCollections {
    public final long timestamp;
    public final List<FlatMomentsTagWithLevel> collections;

    public CachedCollections(long timestamp, List<FlatMomentsTagWithLevel> collections) {
        this.timestamp = timestamp;
        this.collections = collections;
    }

    public static KSerializer<CachedCollections> serializer() {
        return CachedCollectionsSerializer.INSTANCE;
    }

    /** Writes timestamp and collections (both required) as one structure. */
    static final class CachedCollectionsSerializer implements KSerializer<CachedCollections> {
        static final CachedCollectionsSerializer INSTANCE = new CachedCollectionsSerializer();
        private static final KSerializer<List<Object>> LIST = BuiltinSerializersKt.ListSerializer((KSerializer<Object>) FlatMomentsTagWithLevel.serializer());
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
            "unnamed.CachedCollections", new SerialDescriptor[0], builder -> {
                builder.element("timestamp", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
                builder.element("collections", LIST.getDescriptor(), Collections.emptyList(), false);
                return Unit.INSTANCE;
            });

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, CachedCollections value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            out.encodeLongElement(DESCRIPTOR, 0, value.timestamp);
            out.encodeSerializableElement(DESCRIPTOR, 1, LIST, new ArrayList<Object>(value.collections));
            out.endStructure(DESCRIPTOR);
        }

        @Override
        @SuppressWarnings("unchecked")
        public CachedCollections deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            int seen = 0;
            long timestamp = 0L;
            List<Object> collections = null;
            while (true) {
                int index = in.decodeElementIndex(DESCRIPTOR);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    timestamp = in.decodeLongElement(DESCRIPTOR, 0);
                    seen |= 1;
                } else if (index == 1) {
                    collections = in.decodeSerializableElement(DESCRIPTOR, 1, LIST, collections);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            in.endStructure(DESCRIPTOR);
            if (seen != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, DESCRIPTOR);
            }
            List<FlatMomentsTagWithLevel> tags = new ArrayList<>();
            for (Object tag : collections) {
                tags.add((FlatMomentsTagWithLevel) tag);
            }
            return new CachedCollections(timestamp, tags);
        }
    }
}
