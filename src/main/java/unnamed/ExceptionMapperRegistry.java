/*
 * Singleton ObjectEncoder. Class initialization builds three protobuf field descriptors tagged 1,
 * 2 and 3, each with IntEncoding.DEFAULT.
 */
package unnamed;

public final class ExceptionMapperRegistry implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers run in textual order.
     */
    public static final ExceptionMapperRegistry INSTANCE = new ExceptionMapperRegistry();

    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtobufField.class, new ProtobufFieldImpl(1, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtobufField.class, new ProtobufFieldImpl(2, IntEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtobufField.class, new ProtobufFieldImpl(3, IntEncoding.DEFAULT)));
    }

    /**
     * Never completes normally and always throws the error from Strings.createException.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Strings.createException(value);
    }
}
