package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Small shared helpers the encoders call (a compiler-made helper class): the one-entry property map
 * of a field descriptor (annotation type to annotation value), its read-only copy, and the size of a
 * length-delimited value plus its tag.
 */
public final class EncoderFieldHelpers {

    private EncoderFieldHelpers() {
    }

    /** The property map of one field: annotationType to value. */
    public static HashMap e(Class<?> annotationType, Object value) {
        return SchemaRegistry.propertiesOf(annotationType, value);
    }

    /** The property map of one field: annotationType to value. */
    public static HashMap f(Class<?> annotationType, Object value) {
        return SchemaRegistry.propertiesOf(annotationType, value);
    }

    /** The read-only copy of a property map, as a FieldDescriptor keeps it. */
    public static Map h(Map properties) {
        return SchemaRegistry.register(properties);
    }

    /** Bytes of a length prefix for length, plus size bytes of data, plus tagSize. */
    public static int i(int length, int size, int tagSize) {
        return CodedOutputStream.computeUInt32SizeNoTag(length) + size + tagSize;
    }
}
