package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. Encoders keep it in a
 * field descriptor's property map under Protobuf.class.
 */
public @interface Protobuf {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
