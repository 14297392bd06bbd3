package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.LongSerializer;

public final class LongArraySerializer2 extends PrimitiveArraySerializer {
    public static final LongArraySerializer2 INSTANCE = new LongArraySerializer2(LongSerializer.INSTANCE);
    @Override
    public final int collectionSize(Object obj) {
        // Casting first means a non-long[] argument fails here with ClassCastException.
        long[] values = (long[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        long decodeLongElement = compositeDecoder.decodeLongElement(descriptor, i);
        PrimitiveArrayBuilder.c(builder);
        long[] values = builder.buffer;
        // Post-increment writes at the old position, so position then counts the filled slots.
        int i2 = builder.position++;

        values[i2] = decodeLongElement;

    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = (long[]) obj;
        values.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = values;
        // Position starts at the existing length, so decoded elements are appended after the
        // current ones.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Each call returns a new zero-length array.
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        long[] values = (long[]) obj;
        compositeEncoder.getClass();
        values.getClass();
        // Only the first i elements are written, so i must not exceed values.length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.encodeLongElement(descriptor, i2, values[i2]);
        }
    }

    public LongArraySerializer2(KSerializer kSerializer) {
        super(kSerializer);
    }
}
