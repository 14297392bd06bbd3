package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a List whose elements use the given element serializer; the work is done by
 * kotlinx's own list serializer. kind is kept as given.
 */
public final class ElementListSerializer implements KSerializer {
    public final KSerializer elementSerializer;
    public final int kind;
    private final KSerializer delegate;

    public ElementListSerializer(KSerializer elementSerializer, int kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        this.delegate = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
