package unnamed;

/**
 * The field descriptors a map entry is written with in protobuf form: the entry's key as tag 1
 * ("key") and its value as tag 2 ("value"), both with the default integer encoding.
 */
public final class MapEntryFieldDescriptors {
    public static final FieldDescriptor KEY = new FieldDescriptor("key",
            SchemaRegistry.register(SchemaRegistry.propertiesOf(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT))));
    public static final FieldDescriptor VALUE = new FieldDescriptor("value",
            SchemaRegistry.register(SchemaRegistry.propertiesOf(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT))));

    private MapEntryFieldDescriptors() {
    }
}
