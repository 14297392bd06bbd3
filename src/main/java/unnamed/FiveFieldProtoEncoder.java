/*
 * Builds descriptors for fields tagged 1 through 5 with default encoding when the class loads, and
 * exposes one shared encoder instance. Its encode method always ends in the exception from
 * StringFormat.unsupported for the given object.
 */
package unnamed;

public final class FiveFieldProtoEncoder implements ObjectEncoder {
    public static final FiveFieldProtoEncoder INSTANCE = new FiveFieldProtoEncoder();

    static {
        // Each built descriptor is discarded; nothing in this class keeps it.
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // obj2 is never read; only obj goes to the exception helper.
        throw StringFormat.unsupported(obj);
    }
}
