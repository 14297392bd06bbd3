package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Base of the primitive-array serializers, on kotlinx's PrimitiveArraySerializer: a subclass says
 * how big an array is, how to start a builder from an array (toBuilder), what the empty array is,
 * and how to read one element and write the content; the base runs the encoding.
 */
public abstract class PrimitiveArraySerializer extends kotlinx.serialization.internal.PrimitiveArraySerializer {
    /** The array's descriptor (the element serializer's, as an array). */
    protected final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
        this.descriptor = getDescriptor();
    }

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    @Override
    public Object toBuilder(Object array, int size) {
        return toBuilder(array);
    }

    @Override
    protected kotlinx.serialization.internal.PrimitiveArrayBuilder ofSize(int size) {
        PrimitiveArrayBuilder builder = (PrimitiveArrayBuilder) toBuilder(empty());
        builder.ensureCapacity(size);
        return builder;
    }

    @Override
    protected kotlinx.serialization.internal.PrimitiveArrayBuilder ofUnknownSize() {
        return (PrimitiveArrayBuilder) toBuilder(empty());
    }

    @Override
    protected void readElement(CompositeDecoder decoder, int index, kotlinx.serialization.internal.PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(decoder, index, (Object) builder);
    }
}
