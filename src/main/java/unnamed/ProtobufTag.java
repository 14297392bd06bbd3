package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. The encoders' static
 * blocks keep a ProtobufTagValue value in a field descriptor's property map under ProtobufTag.class.
 */
public @interface ProtobufTag {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
