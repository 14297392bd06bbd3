package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. Encoders keep it in a
 * field descriptor's property map under ProtobufField.class.
 */
public @interface ProtobufField {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
