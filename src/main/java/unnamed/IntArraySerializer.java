/*
 * Serializes IntArrayValue wrappers around int[] through the PrimitiveArraySerializer hooks, using
 * UIntSerializer as the element serializer, with each element read and written as an inline int.
 * Decoding starts from an IntArrayBuilder and appends one value per readElement call. Encoding
 * walks the wrapped array, and empty supplies a zero-length array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.UIntSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE;
    @Override
    public final int collectionSize(final Object o) {
        return ((IntArrayValue)o).data.length;
    }
    
    @Override
    public final void readElement(final CompositeDecoder compositeDecoder, final int n, final Object o) {
        final IntArrayBuilder intArrayBuilder = (IntArrayBuilder)o;
        intArrayBuilder.getClass();
        // The element is read through the inline decoder for that descriptor index, then taken as
        // a plain int.
        final int value = compositeDecoder.decodeInlineElement(super.descriptor, n).decodeInt();
        // Room for one more element is requested before writing at index size, which then advances
        // by one.
        intArrayBuilder.ensureCapacity(intArrayBuilder.size + 1);
        intArrayBuilder.data[intArrayBuilder.size++] = value;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        final int[] data = ((IntArrayValue)o).data;
        final IntArrayBuilder obj =  new IntArrayBuilder();
        // The builder takes the value's own array rather than a copy, with size set to its full
        // length.
        obj.data = data;
        obj.size = data.length;
        obj.ensureCapacity(10);
        return obj;
    }
    
    @Override
    public final Object empty() {
        return new IntArrayValue(new int[0]);
    }
    
    @Override
    public final void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final int[] data = ((IntArrayValue)o).data;
        compositeEncoder.getClass();
        // Only the first n entries are written; an n larger than data.length would raise
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeInlineElement(super.descriptor, i).encodeInt(data[i]);
        }
    }
    
    public IntArraySerializer(final KSerializer kSerializer) {
        super(kSerializer);
    }
    
    static {
        INSTANCE = new IntArraySerializer(UIntSerializer.INSTANCE);
    }
}
