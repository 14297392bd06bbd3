/*
 * Builds descriptors for fields tagged 1 through 6 with default encoding when the class loads, and
 * offers one shared encoder instance. Its encode method always ends in the exception from
 * StringFormat.unsupported for the given object.
 */
package unnamed;

public final class SixFieldProtoEncoder implements ObjectEncoder {
    public static final SixFieldProtoEncoder INSTANCE = new SixFieldProtoEncoder();

    static {
        // Each call's descriptor is built and then dropped; this class keeps no reference to it.
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.descriptorOf(SchemaRegistry.propertyMap(FieldSpec.class, new ProtoEncodingConfig(6, DefaultEncodingFlag.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // obj2 is never read; only obj is passed to the exception helper.
        throw StringFormat.unsupported(obj);
    }
}
