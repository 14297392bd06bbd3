/*
 * Encodes a MapRecord for an ObjectEncoder pipeline by writing four named fields in a fixed order:
 * baseAddress, size, name, then uuid. The field descriptors are created once in the static
 * initializer and shared by every call.
 */
package unnamed;

import java.io.IOException;
import kotlin.text.Charsets;

public final class BaseRecordEncoder implements ObjectEncoder {
    public static final BaseRecordEncoder INSTANCE;
    public static final FieldDescriptor nameKey;
    public static final FieldDescriptor baseAddressKey;
    public static final FieldDescriptor sizeKey;
    public static final FieldDescriptor uuidKey;

    static {
        INSTANCE = new BaseRecordEncoder();
        baseAddressKey = FieldDescriptor.of("baseAddress");
        sizeKey = FieldDescriptor.of("size");
        nameKey = FieldDescriptor.of("name");
        uuidKey = FieldDescriptor.of("uuid");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException unless value is a MapRecord and context is an
        // EncoderContext.
        EncoderContext out = (EncoderContext) context;
        out.add(baseAddressKey, ((MapRecord) value).baseAddress);
        out.add(sizeKey, ((MapRecord) value).size);
        out.add(nameKey, ((MapRecord) value).name);
        // the uuid is written as raw bytes, or null when absent
        String uuidStr = ((MapRecord) value).uuid;
        out.add(uuidKey, uuidStr != null ? uuidStr.getBytes(Charsets.UTF_8) : null);
    }
}
