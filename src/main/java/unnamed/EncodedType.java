package unnamed;

/**
 * Marks a field with its protobuf tag and how its integer value is written. The encoders' static
 * blocks keep an EncodingField value in a field descriptor's property map under EncodedType.class.
 */
public @interface EncodedType {
    int tag();

    DefaultFlag intEncoding() default DefaultFlag.DEFAULT;
}
